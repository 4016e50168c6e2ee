package com.valletro.fq.core.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static <T> boolean isEmpty(Collection<T> target) {
        return target == null || target.isEmpty();
    }

    public static <K, V> boolean isEmpty(Map<K, V> target) {
        return target == null || target.isEmpty();
    }

    /**
     * 集合是否包含满足条件的元素[Any]
     *
     * @param target    集合
     * @param condition 判断条件
     * @param <T>       元素T
     * @return true：表示包含符合条件的元素，false：表示不包含符合条件的元素
     */
    public static <T> boolean any(List<T> target, Condition<T> condition) {
        // Null elements are skipped and never passed to the condition; a null or empty list gives
        // false.
        if (target != null && !target.isEmpty()) {
            for (T t : target) {
                if (t != null && condition.condition(t)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 集合所有元素是否都满足条件[All]
     *
     * @param target    集合
     * @param condition 判断条件
     * @param <T>       元素T
     * @return true：表示所有元素满足条件，false：有一个不满足条件即为false
     */
    public static <T> boolean all(List<T> target, Condition<T> condition) {
        if (target != null && !target.isEmpty()) {
            for (T t : target) {
                // A null element fails the check outright.
                if (t == null) {
                    return false;
                } else if (!condition.condition(t)) {
                    return false;
                }
            }
            return true;
        }
        // A null or empty list gives false, not the vacuous true.
        return false;
    }

    /**
     * 集合所有元素是否都不满足条件[None]
     *
     * @param target    集合
     * @param condition 判断条件
     * @param <T>       元素T
     * @return true：所有元素都不满足条件，false：有一个满足条件即为false
     */
    public static <T> boolean none(List<T> target, Condition<T> condition) {
        // Null elements are skipped, so a list holding only nulls gives true.
        if (target != null && !target.isEmpty()) {
            for (T t : target) {
                if (t != null && condition.condition(t)) {
                    return false;
                }
            }
            return true;
        }
        // A null or empty list also gives false, so callers cannot read false as "some element
        // matched".
        return false;
    }

    /**
     * 遍历元素T，返回一个V的集合列表[For Each] | [Map]
     *
     * @param target    集合
     * @param transform 变换方法：通过元素T变换为V
     * @param <T>       元素
     * @param <V>       新集合元素
     * @return 集合List<V>
     */
    public static <T, V> List<V> transform(List<T> target, Transform<T, V> transform) {
        // Null inputs and null results are dropped, so the output can be shorter than the input. A
        // new list is always returned, never null.
        if (target != null && !target.isEmpty()) {
            List<V> list = new ArrayList<>(target.size());
            for (T t : target) {
                if (t == null) {
                    continue;
                }
                V v = transform.transform(t);
                if (v != null) {
                    list.add(v);
                }
            }
            return list;
        }
        return new ArrayList<>(0);
    }

    /**
     * 过滤集合中的元素[Filter]
     *
     * @param target    集合
     * @param condition 判断条件：是否保留此元素
     * @param <T>       元素
     * @return 集合List<T>
     */
    public static <T> List<T> filter(List<T> target, Condition<T> condition) {
        if (target != null && !target.isEmpty()) {
            // Null elements are dropped here and in remove, so filter and remove with one
            // condition together cover only the non-null elements.
            List<T> list = new ArrayList<>();
            for (T t : target) {
                if (t == null) {
                    continue;
                }
                if (condition.condition(t)) {
                    list.add(t);
                }
            }
            return list;
        }
        return new ArrayList<>(0);
    }

    /**
     * 过滤集合中的元素[Remove]<br/>
     * 筛选出除去满足条件的剩余列表。其实是filter的一个变种，对筛选条件取反。
     *
     * @param target    集合
     * @param condition 判断条件
     * @param <T>       元素
     * @return 集合List<T>
     */
    public static <T> List<T> remove(List<T> target, Condition<T> condition) {
        if (target != null && !target.isEmpty()) {
            List<T> list = new ArrayList<>();
            for (T t : target) {
                if (t == null) {
                    continue;
                }
                if (!condition.condition(t)) {
                    list.add(t);
                }
            }
            return list;
        }
        return new ArrayList<>(0);
    }

    /**
     * 遍历集合，获取满足条件的第一个元素[Filter].first<br/>
     * 查询列表中满足条件的第一个元素，无则返回空，相当于filter().first(),比它性能要高些。
     *
     * @param target    集合
     * @param condition 判断条件：满足条件的第一个元素即返回
     * @param <T>       元素
     * @return 满足条件的第一个元素
     */
    public static <T> T filterFirst(List<T> target, Condition<T> condition) {
        // Nulls are skipped, so a null return always means no element matched.
        if (target != null && !target.isEmpty()) {
            for (T t : target) {
                if (t == null) {
                    continue;
                }
                if (condition.condition(t)) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * 遍历集合，获取满足条件的元素index[indexOf]<br/>
     * 此方法不同于List的indexOf(Object)方法，它的条件可以自定义
     *
     * @param target    集合
     * @param condition 判断条件：满足条件的index即返回
     * @param <T>       元素
     * @return 元素index，没找到则为-1
     **/
    public static <T> int indexOf(List<T> target, Condition<T> condition) {
        if (target != null && !target.isEmpty()) {
            // The index counts null elements too: for [null, a], a match on a gives 1.
            for (int i = 0; i < target.size(); i++) {
                T t = target.get(i);
                if (t == null) {
                    continue;
                }
                if (condition.condition(t)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 集合元素累加[sum]
     *
     * @param target     集合
     * @param calculator 计算累加
     * @param <T>        元素
     * @return 累加值
     */
    public static <T> int sumBy(List<T> target, Calculator<T, Integer> calculator) {
        // Null elements are skipped. The int sum can overflow and wrap. A calculator returning
        // null throws on unboxing. For example, 2 and 3 give 5.
        if (target != null && !target.isEmpty()) {
            int sum = 0;
            for (T t : target) {
                if (t == null) {
                    continue;
                }
                int value = calculator.calculate(t);
                sum += value;
            }
            return sum;
        }
        // Logged only for a null or empty list, not for a list whose values sum to 0.
        LogUtils.e("执行了查询折叠列表数据为0");
        return 0;
    }

    /**
     * 集合元素累加[sum]
     *
     * @param target     集合
     * @param calculator 计算累加
     * @param <T>        元素
     * @return 累加值
     */
    public static <T> double sumByDouble(List<T> target, Calculator<T, Double> calculator) {
        if (target != null && !target.isEmpty()) {
            double sum = 0;
            // As in sumBy, a null result from the calculator throws on unboxing.
            for (T t : target) {
                if (t == null) {
                    continue;
                }
                double value = calculator.calculate(t);
                sum += value;
            }
            return sum;
        }
        return 0;
    }

    public static <T> boolean nonNull(T target) {
        return target != null;
    }

    public static <T> boolean nonNull(List<T> target) {
        return target != null;
    }

    public interface Condition<T> {
        /**
         * 判断元素是否满足条件
         *
         * @param t 元素T
         * @return true表示满足条件，false表示不满足条件
         */
        boolean condition(T t);
    }

    public interface Transform<T, V> {
        /**
         * 变换函数
         *
         * @param t 元素T
         * @return 变换结果v
         */
        V transform(T t);
    }

    public interface Calculator<T, V> {
        /**
         * 计算函数
         *
         * @param t 元素T
         * @return 计算结果v
         */
        V calculate(T t);
    }
}
