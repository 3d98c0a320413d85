package com.calsanix.chiccovision.GDictionary;

import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: does App Inventor's part and no more. It builds a Screen, creates one GDictionary on it,
 * calls the blocks named in the property "blocks" in order, and prints each event that the Screen
 * receives and each function's return value, one per line. Blocks are parted by ';', their
 * arguments by ',': -Dblocks="GetMeanings(hello,en);AvailableLanguage". It is no test; the README
 * gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /** The app's Screen: it keeps each event that it receives, with its arguments. */
    public static class Screen extends Form {
        /**
         * Cleared after each block, so it holds only the events that the current block raised.
         */
        public final List<String> events = new ArrayList<String>();

        @Override
        public void dispatchEvent(AndroidNonvisibleComponent component, String eventName, Object... args) {
            // Kept as the name and the arguments' list text, e.g. "MeaningsStripped
            // [exclamation<br>]".
            events.add(eventName + " " + Arrays.asList(args));
        }
    }

    @Test
    public void run() throws Exception {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        GDictionary dictionary = new GDictionary(screen);
        // Without the property the one block is empty and matches no function, so the run throws.
        for (String block : System.getProperty("blocks", "").split(";")) {
            int open = block.indexOf('(');
            String name = (open < 0 ? block : block.substring(0, open)).trim();
            // A block with '(' must also have ')'. Arguments are not trimmed, and the limit -1
            // keeps empty ones: "(a,)" gives "a" and "".
            String inside = open < 0 ? "" : block.substring(open + 1, block.lastIndexOf(')'));
            Object[] args = inside.isEmpty() ? new Object[0] : inside.split(",", -1);
            Object value = function(name, args.length).invoke(dictionary, args);
            screen.events.forEach(System.out::println);
            screen.events.clear();
            if (value != null) {
                System.out.println(value);
            }
        }
    }

    /**
     * Matches by name and argument count only; the arguments passed are all strings.
     */
    private static Method function(String name, int arity) {
        for (Method method : GDictionary.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == arity
                    && method.isAnnotationPresent(SimpleFunction.class)) {
                return method;
            }
        }
        throw new IllegalArgumentException("No block " + name + " with " + arity + " arguments");
    }
}
