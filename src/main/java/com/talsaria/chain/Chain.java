/*
 * Builds a commons-chain ChainBase from a list of BaseCommand filters and runs it on one object at
 * a time. init copies the filters into the chain once; execute wraps the object in a fresh
 * BaseContext, runs the commands, logs and rethrows any failure, then clears the context.
 */
package com.talsaria.chain;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.impl.ChainBase;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Chain<T> implements Cloneable {

    private final static Logger logger = LoggerFactory.getLogger(Chain.class);
    private org.apache.commons.chain.Chain chain;
    List<BaseCommand<T>> filters = new ArrayList<BaseCommand<T>>();

    public void setFilters(List<BaseCommand<T>> filters) {
        this.filters = filters;
    }

    public void addFilter(BaseCommand<T> filter) {
        filters.add(filter);
    }

    public void removeFilter(BaseCommand<T> filter) {
        filters.remove(filter);
    }

    public List<BaseCommand<T>> getFilters() {
        return filters;
    }

    /**
     * Builds only on the first call, so filters added or removed later never reach the chain;
     * execute needs this to have run.
     */
    public synchronized void init() {
        if (chain == null) {
            chain = new ChainBase();
            for (int i = 0; i < filters.size(); i++) {
                chain.addCommand(filters.get(i));
            }
        }
    }

    public void execute(T object) throws Exception {
        // 创建上下文环境
        Context ctx = new BaseContext<>(object);
        try {
            chain.execute(ctx);
        } catch (Exception e) {
            logger.error("执行职责链失败:" + e.getMessage(), e);
            throw e;
        } finally {
            ctx.clear();
        }

    }
}
