/*
 * Converts Java objects, typed lists and generic types to and from JSON through one shared Gson
 * instance. It also prints and parses protobuf Messages as JSON. Every Gson-based method calls
 * getGson, which builds the instance on first use and returns it afterwards. The two protobuf
 * methods create a fresh JsonFormat per call and never touch the Gson instance.
 */
package com.valletro.fq.core.utils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Message;
import com.googlecode.protobuf.format.JsonFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 
 * json转换 工具类
 * 
 */
public class JsonConverter {

	/**
	 * Built lazily by getGson; stays null until the first conversion.
	 */
	private static Gson gson;
	
	public static Gson getGson(){
		// The null check is repeated inside the lock, so two threads racing on first use still
		// build only one instance.
		if(gson==null){
			synchronized (JsonConverter.class) {
				if(gson==null){
					// This only applies when writing JSON. Fields named baseObjId, and fields with
					// @Expose(serialize = false), are left out of the output. Reading JSON still
					// fills them.
					gson=new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
				        @Override
				        public boolean shouldSkipField(FieldAttributes f) {
				            final Expose expose = f.getAnnotation(Expose.class);
				            if (expose != null && !expose.serialize()) {
				                return true;
				            }
				            if(f.getName().equals("baseObjId")){
				            	return true;
							}
				            return false;
				        }

				        @Override
				        public boolean shouldSkipClass(Class<?> clazz) {
				            return false;
				        }
				    }).create();
				}
			}
		}
		return gson;		
	}
	
	
	
	/**
     * Json转换成List<T>
     * @param json
     * @param cls
     * @return
     * @throws JsonSyntaxException
     */
    public static <T> List<T> getListFromJson(String json, Class<T[]> cls) throws JsonSyntaxException {
    	// Arrays.asList wraps the parsed array as a fixed-size list, so add and remove throw
    	// UnsupportedOperationException. If Gson returns null, for example for empty input, this
    	// call throws NullPointerException.
    	return Arrays.asList(getGson().fromJson(json, cls));
    }
    
    
    /**
     * json字符串转成list
     * @param json
     * @param cls
     * @param <T>
     * @return list<T>
     */
	public static <T> List<T> jsonToList(String json,Class<T> cls){
		  // getParameterized builds ArrayList<cls> at runtime, so the elements become cls objects
		  // instead of generic maps. The result is a growable ArrayList.
		  List<T> list = getGson().fromJson(json, TypeToken.getParameterized(ArrayList.class,cls).getType());
		  return list;
		}
	
	public static String toJson(Object src) {
        return getGson().toJson(src);
    }
	
	public  static  <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException {
	     return getGson().fromJson(json,classOfT);
	  }

	 public static   <T> T fromJson(String json, TypeToken<T> typeOfT) throws JsonSyntaxException  {
	     // The TypeToken carries the full generic type, so nested types such as Map<String, Foo>
	     // keep their element classes.
	     return (T) getGson().fromJson(json, typeOfT.getType());
	}
	 
	 public static String printToString(Message message){
		 return new JsonFormat().printToString(message);
	 }
	 public static void merge(CharSequence input, Message.Builder builder) throws JsonFormat.ParseException{
		 // Parsed fields are merged into the caller's builder. With an empty extension registry,
		 // only the message's own declared fields are resolved.
		 new JsonFormat().merge(input, ExtensionRegistry.getEmptyRegistry(),builder);
	 }


}
