/*
 * Lets a subclass handle a typed BaseContext instead of the Commons Chain Context: the inherited
 * execute casts the context and passes it to the abstract typed execute.
 */
package com.talsaria.chain;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;

/**
 * 基础命令, one filter of a Chain.
 */
public abstract class BaseCommand<T> implements Command {

    /**
     * Hands the context on as the BaseContext that Chain.execute creates.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean execute(Context context) throws Exception {
        // The cast is unchecked, so a context that is not a BaseContext fails here with a
        // ClassCastException.
        return execute((BaseContext<T>) context);
    }

    /**
     * Returns true to stop the chain here.
     */
    public abstract boolean execute(BaseContext<T> context) throws Exception;
}
