// Stand-in for the WebView's browser engine, which Robolectric does not run: a shadow of WebView that runs
// each page's scripts in Rhino, with window, the JavaScript interfaces, document.write, localStorage and
// XMLHttpRequest. Only what GDictionary's pages use.
package browser;

import android.webkit.WebView;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.annotations.JSFunction;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(WebView.class)
public class ShadowRhinoWebView extends ShadowWebView {
    /** Set to an origin on this machine, it receives the requests that the pages make of the dictionary API. */
    public static final String API_PROPERTY = "dictionary.api";
    private static final String API = "https://api.dictionaryapi.dev";
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*>(.*?)</script>", Pattern.DOTALL);
    private static final String REQUESTS = "requests";
    private static final Map<String, Storage> STORAGES = new HashMap<String, Storage>();

    private final Map<String, Object> interfaces = new LinkedHashMap<String, Object>();

    @Implementation
    @Override
    protected void addJavascriptInterface(Object object, String name) {
        super.addJavascriptInterface(object, name);
        interfaces.put(name, object);
    }

    /** Runs the page's scripts in a fresh scope, then answers the requests that they sent. */
    @Implementation
    @Override
    protected void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        try (Context cx = Context.enter()) {
            cx.setLanguageVersion(Context.VERSION_ES6);
            cx.setInterpretedMode(true);
            cx.getWrapFactory().setJavaPrimitiveWrap(false);
            ScriptableObject window = cx.initSafeStandardObjects();
            window.put("window", window, window);
            for (Map.Entry<String, Object> entry : interfaces.entrySet()) {
                window.put(entry.getKey(), window, Context.javaToJS(entry.getValue(), window));
            }
            window.put("document", window, Context.javaToJS(new Document(), window));
            // Keyed by the whole base URL, not by its origin as in a browser.
            Storage storage = STORAGES.computeIfAbsent(baseUrl, origin -> new Storage());
            window.put("localStorage", window, Context.javaToJS(storage, window));
            ScriptableObject.defineClass(window, XMLHttpRequest.class);
            List<XMLHttpRequest> requests = new ArrayList<XMLHttpRequest>();
            window.associateValue(REQUESTS, requests);
            Matcher script = SCRIPT.matcher(data);
            while (script.find()) {
                cx.evaluateString(window, script.group(1), baseUrl, 1, null);
            }
            for (int i = 0; i < requests.size(); i++) {
                requests.get(i).answer(cx, window);
            }
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The page's document: nothing renders it, so what the page writes is dropped. */
    public static class Document {
        public void write(String text) {
        }
    }

    /** The localStorage of one origin (the pages' base URL), kept for the whole process, in the order keys were first set. */
    public static class Storage {
        private final Map<String, String> items = new LinkedHashMap<String, String>();

        public String getItem(String key) {
            return items.get(key);
        }

        public void setItem(String key, String value) {
            items.put(key, value);
        }

        public void removeItem(String key) {
            items.remove(key);
        }

        public void clear() {
            items.clear();
        }

        public String key(int index) {
            return items.keySet().stream().skip(index).findFirst().orElse(null);
        }

        /** The page's localStorage.length. */
        public int getLength() {
            return items.size();
        }
    }

    /** A request that the page sends; it is answered once the page's scripts have run. */
    public static class XMLHttpRequest extends ScriptableObject {
        private String url;

        @Override
        public String getClassName() {
            return "XMLHttpRequest";
        }

        /**
         * The method and the async flag are ignored: every request is a GET, and none goes out
         * before all the page's scripts have run, unlike in a browser.
         */
        @JSFunction
        public void open(String method, String url, boolean async) {
            this.url = url;
        }

        @JSFunction
        @SuppressWarnings("unchecked")
        public void send() {
            ((List<XMLHttpRequest>) ((ScriptableObject) getTopLevelScope(this)).getAssociatedValue(REQUESTS)).add(this);
        }

        /** GETs the URL, its path percent-encoded as a browser does; a failed connection ends with status 0. */
        void answer(Context cx, Scriptable window) {
            int status = 0;
            String body = "";
            try {
                String api = System.getProperty(API_PROPERTY);
                URL page = new URL(api != null && url.startsWith(API) ? api + url.substring(API.length()) : url);
                HttpURLConnection connection = (HttpURLConnection) new URL(new URI(page.getProtocol(),
                        page.getAuthority(), page.getPath(), page.getQuery(), null).toASCIIString()).openConnection();
                int code = connection.getResponseCode();
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                status = code;
            } catch (IOException | URISyntaxException e) {
                // As in a browser, the request ends with status 0 and no text.
            }
            // Unlike a browser, no earlier readyState is reported: the handler runs once, at 4.
            put("readyState", this, 4);
            put("status", this, status);
            put("responseText", this, body);
            Object handler = get("onreadystatechange", this);
            if (handler instanceof Function) {
                ((Function) handler).call(cx, window, this, new Object[0]);
            }
        }
    }
}
