/*
 * Gives commands in a commons-chain run a map Context that also carries one fixed object of type
 * T.
 */
package com.talsaria.chain;

import java.util.HashMap;

import org.apache.commons.chain.Context;

/**
 * 基础上下文环境
 */
public class BaseContext<T> extends HashMap implements Context {
    private static final long serialVersionUID = 1L;
    private final T object;

    public BaseContext(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }
}
