/*
 * Runs each argument through a chain of two filters. A blank entity is removed from the success
 * list, recorded as failed with code 400, and the chain stops; any other entity reaches the second
 * filter, which sets the flag. Each result is printed.
 */
package com.talsaria.chain;

/**
 * 示例: fails blank entities with code 400, flags the rest.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Chain<ContextObject<String>> chain = new Chain<>();
        chain.addFilter(new BaseCommand<ContextObject<String>>() {
            @Override
            public boolean execute(BaseContext<ContextObject<String>> context) {
                ContextObject<String> r = context.getObject();
                // Because of trim, whitespace counts as blank: " " fails with 400, while "a" ends
                // with flag=true.
                if (!r.getEntity().trim().isEmpty()) {
                    return false;
                }
                r.getSuccList().remove(r.getEntity());
                r.setFailList(r.getEntity(), 400);
                return true;
            }
        });
        chain.addFilter(new BaseCommand<ContextObject<String>>() {
            @Override
            public boolean execute(BaseContext<ContextObject<String>> context) {
                context.getObject().setFlag(true);
                return false;
            }
        });
        chain.init();
        for (String arg : args) {
            // Each argument gets its own ContextObject, so results don't mix, while the chain is
            // set up once and reused.
            ContextObject<String> r = new ContextObject<>(arg);
            chain.execute(r);
            System.out.println("'" + arg + "' flag=" + r.isFlag() + " succ=" + r.getSuccList() + " fail=" + r.getFailList());
        }
    }
}
