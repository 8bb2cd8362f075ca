/*
 * Tests Chain and ContextObject with Step commands that append to a shared List<String> log. Each
 * Step logs its name joined to the value previously stored under "last" in the context map, so the
 * log shows both run order and that every step sees one map. The tests cover stopping early, when
 * filters are fixed at init, a failure passing out of execute, and how ContextObject keeps error
 * codes.
 */
package com.talsaria.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ChainTest {

    /**
     * Logs its name and the previous command's name, read from the shared map.
     */
    static class Step extends BaseCommand<List<String>> {
        final String name;
        final boolean stop;
        /**
         * Holds the context passed in, so a test can inspect it after execute throws; it stays
         * null if this step never ran.
         */
        BaseContext<List<String>> seen;

        Step(String name, boolean stop) {
            this.name = name;
            this.stop = stop;
        }

        @Override
        public boolean execute(BaseContext<List<String>> context) {
            seen = context;
            // put returns the value previously stored under "last", or null for the first step, so
            // "b:a" shows b ran after a on the same map.
            context.getObject().add(name + ":" + context.put("last", name));
            return stop;
        }
    }

    static List<String> run(Chain<List<String>> chain) throws Exception {
        List<String> log = new ArrayList<>();
        chain.execute(log);
        return log;
    }

    @Test
    public void runsInOrderSharesMapAndStops() throws Exception {
        Chain<List<String>> chain = new Chain<>();
        chain.addFilter(new Step("a", false));
        chain.addFilter(new Step("b", true));
        chain.addFilter(new Step("c", false));
        chain.init();
        // b returns true, so the chain stops there and c never runs.
        assertEquals(Arrays.asList("a:null", "b:a"), run(chain));
    }

    @Test
    public void initCopiesFiltersOnce() throws Exception {
        Chain<List<String>> chain = new Chain<>();
        Step removed = new Step("b", false);
        chain.addFilter(new Step("a", false));
        chain.addFilter(removed);
        chain.removeFilter(removed);
        chain.init();
        chain.addFilter(new Step("c", false));
        chain.init();
        // Expects b's removal before the first init to hold and c, added after it, to be ignored,
        // so only a runs.
        assertEquals(Arrays.asList("a:null"), run(chain));
    }

    @Test
    public void failureIsRethrownAndContextCleared() throws Exception {
        Chain<List<String>> chain = new Chain<>();
        Step first = new Step("a", false);
        Step second = new Step("b", false);
        chain.addFilter(first);
        chain.addFilter(second);
        chain.init();
        try {
            // add on an immutable empty list throws in the first Step, after put has stored
            // "last"; the test expects the exception rethrown, first's map emptied and second
            // never run.
            chain.execute(Collections.<String>emptyList());
            fail();
        } catch (UnsupportedOperationException e) {
            assertTrue(first.seen.isEmpty());
            assertNull(second.seen);
        }
    }

    @Test
    public void contextObjectKeepsLaterErrorCode() {
        ContextObject<String> result = new ContextObject<>("x");
        result.setFailList("x", 1);
        result.setFailList("x", 2);
        assertEquals(Arrays.asList("x"), result.getSuccList());
        assertFalse(result.isFlag());
        // The second setFailList for "x" replaces code 1 with 2, while "x" stays in the success
        // list and the flag stays false.
        assertEquals("{x=2}", result.getFailList().toString());
    }
}
