package androidx.databinding;

/**
 * The merged mapper DataBindingUtil uses. Each module mapper also brings in the mappers it lists
 * in collectDependencies; a mapper class is registered only once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selnotor.live.DataBinderMapperImpl());
    addMapper(new com.selnotor.live.mine.DataBinderMapperImpl());
    addMapper(new com.selnotor.live.stub.DataBinderMapperImpl());
    addMapper(new com.valletro.fq.voice.DataBinderMapperImpl());
    addMapper(new com.valletro.fq.core.DataBinderMapperImpl());
  }
}
