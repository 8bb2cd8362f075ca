/*
 * Holds one entity and records its outcome: a success list, a boolean flag and a map from failed
 * entities to integer error codes.
 */
package com.talsaria.chain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 返回上下文
 */
public class ContextObject<T> {
    //此处泛型饱含 请求参数 和执行结果等相应信息
    T entity;

    public ContextObject() {
    }

    /**
     * The given entity counts as a success at once; the no-argument constructor leaves entity null
     * and the list empty.
     */
    public ContextObject(T entity) {
        this.entity = entity;
        succList.add(entity);
    }

    public T getEntity() {
        return entity;
    }

    //存放执行成功的实体 ，可以从T 进行扩展
    List<T> succList = new ArrayList<T>();

    public List<T> getSuccList() {
        return succList;
    }

    public void setSuccList(List<T> succList) {
        this.succList = succList;
    }

    //执行结果标志
    boolean flag = false;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    //执行失败的实体及其错误码
    Map<T, Integer> failMap = new HashMap<T, Integer>();

    public Map<T, Integer> getFailList() {
        return failMap;
    }

    /**
     * A repeated entity replaces its earlier error code.
     */
    public void setFailList(T failSubmit, int errorCode) {
        failMap.put(failSubmit, errorCode);
    }

}
