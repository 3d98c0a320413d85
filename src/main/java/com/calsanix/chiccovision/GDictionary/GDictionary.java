/*
 * Provides an App Inventor non-visible component that looks up words through a public dictionary
 * web API and keeps looked-up text in WebView local storage. Each lookup or storage method builds
 * a new WebView, turns on JavaScript and DOM storage, attaches a new WebViewInterface under the
 * page name AppInventor, and loads an inline HTML page whose script does the work. The script
 * reports back by calling one of the interface's setWebViewString methods, which records the value
 * and raises the matching block event on the UI thread. Results therefore arrive only through
 * events, never as return values. Caller strings pass through jsEscape before being spliced into
 * the script, and text the page writes goes through the page-side escapeHtml function.
 */
package com.calsanix.chiccovision.GDictionary;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the class as a non-visible extension; the INTERNET permission is needed because every
 * lookup page sends an XMLHttpRequest to the dictionary service.
 */
@DesignerComponent(
   version = 1,
   description = "This Extension was created with the CalsaNix Code Editor.<br>Create your own here:<br><a href='https://editor.calsanix.com' target='_blank'>https://editor.calsanix.com</a><br>",
   category = ComponentCategory.EXTENSION,
   nonVisible = true,
   iconName = "http://calsaNix.com/extensions/icons/extension.png"
   )
@UsesPermissions(permissionNames = "android.permission.INTERNET")

@SimpleObject(external = true) public class GDictionary extends AndroidNonvisibleComponent  {

    /**
     * Taken from the container in the constructor and used to build the WebView in every lookup
     * and storage method.
     */
    private Context context;
    private WebView webView3;
    private WebView webView4;
    /**
     * Overwritten by each method call with that call's new interface, so it refers only to the
     * interface of the most recently created WebView.
     */
    WebViewInterface wvInterface;
     final String emptyString1 = "";
    final String emptyString2 = "";
     String Meanings = "";
    /**
     * Kept so WebViewInterface can reach the form and post events to its UI thread.
     */
    private ComponentContainer container;

    public GDictionary(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        context = container.$context();
    }

    // Page function that escapes text written into the document with document.write.
    private static final String HTML_ESCAPE_JS = "function escapeHtml(s){return String(s).replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/\"/g,'&quot;').replace(/'/g,'&#39;');}";

    // Escapes a value for use inside a single-quoted JavaScript string in the page.
    private static String jsEscape(String value) {
        // Every call site wraps the result in single quotes, so a null argument reaches the page
        // as the four-letter text null, not as a JavaScript null.
        if (value == null) {
            return "null";
        }
        // Backslashes are doubled first so the backslashes added by later replacements are not
        // doubled again; for example a'b becomes a\'b and C:\x becomes C:\\x. Turning < into \x3C
        // keeps a value such as </script> from closing the inline script element early.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("<", "\\x3C");
    }


    /**
     * Loads a page that clears every localStorage entry; no event reports completion.
     */
    @SimpleFunction(
    description = "RemoveAllData"
    )
    public void RemoveAllData() {
         WebView myWebView = new WebView(context);
        
        // Enable javascript for completion.
        myWebView.getSettings().setJavaScriptEnabled(true);
        
        // DOM storage must be on for localStorage to exist in the page; the storage methods depend
        // on this setting.
        myWebView.getSettings().setDomStorageEnabled(true); 
        
        myWebView.getSettings().setAppCacheEnabled(true);
        
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        
        // Add the WebViewInterface that we previously created.
        myWebView.addJavascriptInterface(wvInterface = new WebViewInterface(myWebView.getContext()), "AppInventor");
        
        // Allow Mixed Content
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Every page in this class uses this same base URL, so the storage methods read and write
        // localStorage under one page origin.
        myWebView.loadDataWithBaseURL("file:///mnt/sdcard/AppInventor/assets/","<!DOCTYPE html><html><body><script>localStorage.clear();</script></body></html>","text/html","UTF-8",null);
    }

    /**
     * Deletes one stored entry; nothing is reported back to the blocks.
     */
    @SimpleFunction(
    description = "RemoveData"       
       
    )
    public void RemoveData(final String key) {
       
     WebView myWebView = new WebView(context);
        
        // Enable javascript for completion.
        myWebView.getSettings().setJavaScriptEnabled(true);
        
        myWebView.getSettings().setDomStorageEnabled(true); 
        
        myWebView.getSettings().setAppCacheEnabled(true);
        
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        
        // Add the WebViewInterface that we previously created.
        myWebView.addJavascriptInterface(wvInterface = new WebViewInterface(myWebView.getContext()), "AppInventor");
        
        // Allow Mixed Content
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Under the Web Storage rules, removeItem on a key that is not present does nothing, so
        // removing an unknown key is silent.
        myWebView.loadDataWithBaseURL("file:///mnt/sdcard/AppInventor/assets/","<!DOCTYPE html><html><body><script>x =localStorage.removeItem('"+jsEscape(key)+"');</script></body></html>","text/html","UTF-8",null);
      
    }


    /**
     * Reads the text stored under key; the result arrives through the GotPersistentData event, not
     * as a return value.
     */
    @SimpleFunction(
    description = "GetPersistentData"       
       
    )
    public void GetPersistentData(final String key,final String defaultValue) {
    
     WebView myWebView = new WebView(context);
        
        // Enable javascript for completion.
        myWebView.getSettings().setJavaScriptEnabled(true);
        
        myWebView.getSettings().setDomStorageEnabled(true); 
        
        myWebView.getSettings().setAppCacheEnabled(true);
        
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        
        // Add the WebViewInterface that we previously created.
        myWebView.addJavascriptInterface(wvInterface = new WebViewInterface(myWebView.getContext()), "AppInventor");
        
        // Allow Mixed Content
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // The if(x) test is false both for a missing key (getItem gives null) and for an empty
        // stored string, so either case yields defaultValue; for example a key stored as an empty
        // string produces defaultValue, not an empty result.
        myWebView.loadDataWithBaseURL("file:///mnt/sdcard/AppInventor/assets/","<!DOCTYPE html><html><body><script>x =localStorage.getItem('"+jsEscape(key)+"'); if(x){window.AppInventor.setWebViewString8(x);}else{window.AppInventor.setWebViewString8('"+jsEscape(defaultValue)+"')}</script></body></html>","text/html","UTF-8",null);
        
    }

    /**
     * Lists every stored key through the PersistentDataList event.
     */
    @SimpleFunction(
    description = "DataList"       
       
    )
    public void GetPersistentDataList() {
      
     WebView myWebView = new WebView(context);
        
        // Enable javascript for completion.
        myWebView.getSettings().setJavaScriptEnabled(true);
        
        myWebView.getSettings().setDomStorageEnabled(true); 
        
        myWebView.getSettings().setAppCacheEnabled(true);
        
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        
        // Add the WebViewInterface that we previously created.
        myWebView.addJavascriptInterface(wvInterface = new WebViewInterface(myWebView.getContext()), "AppInventor");
        
        // Allow Mixed Content
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Each key is followed by a comma, so keys cat and dog give cat,dog, with a trailing
        // comma, and empty storage gives an empty string; the order follows localStorage.key(i),
        // which the browser decides.
        myWebView.loadDataWithBaseURL("file:///mnt/sdcard/AppInventor/assets/","<!DOCTYPE html><html><body><script>var Meanings;var Meanings1='';  x1='';   for (i = 0; i< localStorage.length; i++) {  x = localStorage.key(i)+',';   x1=x1+x; }   window.AppInventor.setWebViewString7(x1);</script></body></html>","text/html","UTF-8",null);
       
    }

    /**
     * Fetches a word's entries and stores their flattened meanings text in localStorage under the
     * word itself; success raises no event, so call GetPersistentData with the same word
     * afterwards to read the text back.
     */
    @SimpleFunction(
    description = "Storage"       
       
    )
    public void SetPersistentData(final String word,final String language) {
        //https://api.dictionaryapi.dev/api/v2/entries/en/<word>
       
        
        WebView myWebView = new WebView(context);
        
        // Enable javascript for completion.
        myWebView.getSettings().setJavaScriptEnabled(true);
        
        myWebView.getSettings().setDomStorageEnabled(true); 
        
        myWebView.getSettings().setAppCacheEnabled(true);
        
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        
        // Add the WebViewInterface that we previously created.
        myWebView.addJavascriptInterface(wvInterface = new WebViewInterface(myWebView.getContext()), "AppInventor");
        
        // Allow Mixed Content
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // For each entry in the response array, printValues walks its meanings recursively and
        // appends every non-object leaf followed by <br>. setItem runs after each leaf, so the
        // stored value grows until the last leaf. For example, meanings [{partOfSpeech:'noun',
        // definitions:[{definition:'a pet'}]}] are stored as noun<br>a pet<br>. On a non-200
        // status the page only writes the fixed text word not found into the hidden page, and no
        // event is raised.
        myWebView.loadDataWithBaseURL("file:///mnt/sdcard/AppInventor/assets/","<!DOCTYPE html><html><body><script>var Meanings;var Meanings1='';var xmlhttp = new XMLHttpRequest();xmlhttp.onreadystatechange = function() {if (this.readyState == 4 && this.status != 200) {error('word');};  if (this.readyState == 4 && this.status == 200) {    obj = JSON.parse(this.responseText);jsonArray =   JSON.parse(JSON.stringify(obj));for(var kk=0; kk<obj.length;kk++) {printValues(obj[kk].meanings);}}};xmlhttp.open('GET','https://api.dictionaryapi.dev/api/v2/entries/"+jsEscape(language)+"/"+jsEscape(word)+"', true);xmlhttp.send();function printValues(obj) {    for(var k in obj) {        if(obj[k] instanceof Object) {            printValues(obj[k]);        } else {                Meanings=(obj[k] + '<br>'); Meanings1=Meanings1+Meanings; localStorage.setItem('"+jsEscape(word)+"',Meanings1);        };    }  }   function error(w){document.write(w+' not found<br>');}   </script></body></html>","text/html","UTF-8",null);

    }    



    /**
     * Returns a new list of twelve two-letter codes in fixed order each time it is called; the
     * lookup methods place their language argument directly in the request path.
     */
    @SimpleFunction(
    description = "Set list"
    )
    public List<String> AvailableLanguage() {
      List<String> languagecode = new ArrayList<String>();
      
      languagecode.add("en");
      languagecode.add("hi");
      languagecode.add("es");
      languagecode.add("fr");
      languagecode.add("ja");
      languagecode.add("ru");
       
      languagecode.add("de");
      languagecode.add("it");
      languagecode.add("ko");
      languagecode.add("pt");
      languagecode.add("ar");
      languagecode.add("tr");
      
      return languagecode;
    }

    
    /**
     * Looks up a word and reports its meanings text through MeaningsStripped; a failed request
     * raises OnError instead.
     */
    @SimpleFunction(
    description = "Meanings"       
       
    )
    public void GetMeanings(final String word,final String language) {
        //https://api.dictionaryapi.dev/api/v2/entries/en/<word>
       
        
        WebView myWebView = new WebView(context);
        
        // Enable javascript for completion.
        myWebView.getSettings().setJavaScriptEnabled(true);
        
        myWebView.getSettings().setDomStorageEnabled(true); 
        
        myWebView.getSettings().setAppCacheEnabled(true);
        
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        
        // Add the WebViewInterface that we previously created.
        myWebView.addJavascriptInterface(wvInterface = new WebViewInterface(myWebView.getContext()), "AppInventor");
        
        // Allow Mixed Content
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // The search variable is fixed to meanings, so printValues walks the meanings of every
        // entry in the response. MeaningsStripped fires once per leaf with the running total, so
        // two leaves give noun<br> and then noun<br>a pet<br>, and only the last call holds the
        // full text. A network failure finishes with status 0, which also takes the error path.
        myWebView.loadDataWithBaseURL("file:///mnt/sdcard/AppInventor/assets/","<!DOCTYPE html><html><body><script>"+HTML_ESCAPE_JS+"var Meanings;var Meanings1='';var search='meanings';var obj;var xmlhttp = new XMLHttpRequest();xmlhttp.onreadystatechange = function() {if (this.readyState == 4 && this.status != 200) {error('word');};  if (this.readyState == 4 && this.status == 200) {obj = JSON.parse(this.responseText);jsonArray =JSON.parse(JSON.stringify(obj));if(search=='meanings'){for(var kk=0; kk<obj.length;kk++) {printValues(obj[kk].meanings);}}if(search=='origin'){m=obj[0].origin;printValues1(m);}if(search=='phonetic'){m=obj[0].phonetic;printValues1(m);}}};xmlhttp.open('GET','https://api.dictionaryapi.dev/api/v2/entries/"+jsEscape(language)+"/"+jsEscape(word)+"', true);xmlhttp.send();function printValues(obj) {    for(var k in obj) {        if(obj[k] instanceof Object) {            printValues(obj[k]);        } else {            document.write(escapeHtml(obj[k]) + '<br>'); Meanings=(obj[k] + '<br>'); Meanings1=Meanings1+Meanings;  window.AppInventor.setWebViewString(Meanings1);  };    }};function printValues1(obj) {    for(var k in obj) {        if(obj[k] instanceof Object) {            printValues(obj[k]);        } else {            document.write(escapeHtml(obj[k]));        };    }}; function error(w){document.write(w+' not found<br>');window.AppInventor.setWebViewString3(w+' not found<br>')};</script></body></html>","text/html","UTF-8",null);
    }    
  
    
    
    
      /**
       * Reports the origin text of the first entry in the response through OriginStripped; errors
       * raise OnError.
       */
      @SimpleFunction(
    description = "Origin"       
       
    )
    public void GetOrigin(final String word,final String language) {
        //https://api.dictionaryapi.dev/api/v2/entries/en/<word>
       
        WebView myWebView = new WebView(context);
        
        // Enable javascript for completion.
        myWebView.getSettings().setJavaScriptEnabled(true);
        
        myWebView.getSettings().setDomStorageEnabled(true); 
        
        myWebView.getSettings().setAppCacheEnabled(true);
        
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        
        // Add the WebViewInterface that we previously created.
        myWebView.addJavascriptInterface(wvInterface = new WebViewInterface(myWebView.getContext()), "AppInventor");
        
        // Allow Mixed Content
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // printValues1 wraps a string in a one-element array so that for-in yields the whole
        // string once instead of one character per key; for example from Latin gives a single
        // OriginStripped call. If the first entry has no origin field, for-in over undefined runs
        // zero times and no event fires. Only obj[0] is read, so origins of later entries are
        // ignored.
        myWebView.loadDataWithBaseURL("file:///mnt/sdcard/AppInventor/assets/","<!DOCTYPE html><html><body><script>"+HTML_ESCAPE_JS+"var Meanings;var Meanings1='';var search='origin';var obj;var xmlhttp = new XMLHttpRequest();xmlhttp.onreadystatechange = function() {if (this.readyState == 4 && this.status != 200) {error('word');};  if (this.readyState == 4 && this.status == 200) {obj = JSON.parse(this.responseText);jsonArray =JSON.parse(JSON.stringify(obj));if(search=='meanings'){m=obj[0].meanings;printValues(m);}if(search=='origin'){m=obj[0].origin;printValues1(m);}if(search=='phonetic'){m=obj[0].phonetic;printValues1(m);}}};xmlhttp.open('GET','https://api.dictionaryapi.dev/api/v2/entries/"+jsEscape(language)+"/"+jsEscape(word)+"', true);xmlhttp.send();function printValues(obj) {    for(var k in obj) {        if(obj[k] instanceof Object) {            printValues(obj[k]);        } else {            document.write(escapeHtml(obj[k]) + '<br>'); Meanings=(obj[k] + '<br>'); Meanings1=Meanings1+Meanings;  window.AppInventor.setWebViewString(Meanings1);  };    }};function printValues1(obj) {    if(typeof obj=='string'){obj=[obj];}    for(var k in obj) {        if(obj[k] instanceof Object) {            printValues(obj[k]);        } else {            document.write(escapeHtml(obj[k])); Meanings=(obj[k]); Meanings1=Meanings1+Meanings;  window.AppInventor.setWebViewString1(Meanings1);       };    }}; function error(w){document.write(w+' not found<br>');window.AppInventor.setWebViewString3(w+' not found<br>')};</script></body></html>","text/html","UTF-8",null);
    }

    /**
     * Reports the phonetic text of the first entry through PhoneticStripped; errors raise OnError.
     */
    @SimpleFunction(
    description = "Phonetic"       
       
    )
    public void GetPhonetic(final String word,final String language) {
        //https://api.dictionaryapi.dev/api/v2/entries/en/<word>
       
        WebView myWebView = new WebView(context);
        
        // Enable javascript for completion.
        myWebView.getSettings().setJavaScriptEnabled(true);
        
        myWebView.getSettings().setDomStorageEnabled(true); 
        
        myWebView.getSettings().setAppCacheEnabled(true);
        
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        
        // Add the WebViewInterface that we previously created.
        myWebView.addJavascriptInterface(wvInterface = new WebViewInterface(myWebView.getContext()), "AppInventor");
        
        // Allow Mixed Content
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Same flow as GetOrigin except that obj[0].phonetic is read and setWebViewString2 is
        // called; a response with no phonetic field raises no event.
        myWebView.loadDataWithBaseURL("file:///mnt/sdcard/AppInventor/assets/","<!DOCTYPE html><html><body><script>"+HTML_ESCAPE_JS+"var Meanings;var Meanings1='';var search='phonetic';var obj;var xmlhttp = new XMLHttpRequest();xmlhttp.onreadystatechange = function() {if (this.readyState == 4 && this.status != 200) {error('word');};  if (this.readyState == 4 && this.status == 200) {obj = JSON.parse(this.responseText);jsonArray =JSON.parse(JSON.stringify(obj));if(search=='meanings'){m=obj[0].meanings;printValues(m);}if(search=='origin'){m=obj[0].origin;printValues1(m);}if(search=='phonetic'){m=obj[0].phonetic;printValues1(m);}}};xmlhttp.open('GET','https://api.dictionaryapi.dev/api/v2/entries/"+jsEscape(language)+"/"+jsEscape(word)+"', true);xmlhttp.send();function printValues(obj) {    for(var k in obj) {        if(obj[k] instanceof Object) {            printValues(obj[k]);        } else {            document.write(escapeHtml(obj[k]) + '<br>'); Meanings=(obj[k] + '<br>'); Meanings1=Meanings1+Meanings;  window.AppInventor.setWebViewString(Meanings1);  };    }};function printValues1(obj) {    if(typeof obj=='string'){obj=[obj];}    for(var k in obj) {        if(obj[k] instanceof Object) {            printValues(obj[k]);        } else {            document.write(escapeHtml(obj[k])); Meanings=(obj[k]); Meanings1=Meanings1+Meanings;  window.AppInventor.setWebViewString2(Meanings1);       };    }}; function error(w){document.write(w+' not found<br>');window.AppInventor.setWebViewString3(w+' not found<br>')};</script></body></html>","text/html","UTF-8",null);
    }


     /**
      * Returns the full response body, unparsed, through JsonStripped; errors raise OnError.
      */
     @SimpleFunction(
    description = "Json"       
       
    )
    public void GetJson(final String word,final String language) {
        //https://api.dictionaryapi.dev/api/v2/entries/en/<word>
       
        WebView myWebView = new WebView(context);
        
        // Enable javascript for completion.
        myWebView.getSettings().setJavaScriptEnabled(true);
        
        myWebView.getSettings().setDomStorageEnabled(true); 
        
        myWebView.getSettings().setAppCacheEnabled(true);
        
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        
        // Add the WebViewInterface that we previously created.
        myWebView.addJavascriptInterface(wvInterface = new WebViewInterface(myWebView.getContext()), "AppInventor");
        
        // Allow Mixed Content
        myWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // JSON.parse runs before the json branch, so a 200 response whose body is not valid JSON
        // throws there and JsonStripped is never raised. On success the raw responseText, not the
        // parsed object, is sent to the event once, and an escaped copy is written into the hidden
        // page.
        myWebView.loadDataWithBaseURL("file:///mnt/sdcard/AppInventor/assets/","<!DOCTYPE html><html><body><script>"+HTML_ESCAPE_JS+"var Meanings;var Meanings1='';var search='json';var obj;var xmlhttp = new XMLHttpRequest();xmlhttp.onreadystatechange = function() {if (this.readyState == 4 && this.status != 200) {error('word');};  if (this.readyState == 4 && this.status == 200) {obj = JSON.parse(this.responseText);jsonArray =JSON.parse(JSON.stringify(obj));if(search=='json'){document.write(escapeHtml(this.responseText));window.AppInventor.setWebViewString6(this.responseText)};if(search=='meanings'){m=obj[0].meanings;printValues(m);}if(search=='origin'){m=obj[0].origin;printValues1(m);}if(search=='phonetic'){m=obj[0].phonetic;printValues1(m);}}};xmlhttp.open('GET','https://api.dictionaryapi.dev/api/v2/entries/"+jsEscape(language)+"/"+jsEscape(word)+"', true);xmlhttp.send();function printValues(obj) {    for(var k in obj) {        if(obj[k] instanceof Object) {            printValues(obj[k]);        } else {            document.write(escapeHtml(obj[k]) + '<br>'); Meanings=(obj[k] + '<br>'); Meanings1=Meanings1+Meanings;  window.AppInventor.setWebViewString(Meanings1);  };    }};function printValues1(obj) {    for(var k in obj) {        if(obj[k] instanceof Object) {            printValues(obj[k]);        } else {            document.write(escapeHtml(obj[k])); Meanings=(obj[k]); Meanings1=Meanings1+Meanings;  window.AppInventor.setWebViewString2(Meanings1);       };    }}; function error(w){document.write(w+' not found<br>');window.AppInventor.setWebViewString3(w+' not found<br>')};</script></body></html>","text/html","UTF-8",null);


    }       
    
    
      
  /**
   * Raised by setWebViewString8 with either the stored value or the default passed to
   * GetPersistentData.
   */
  @SimpleEvent(description = "When the JavaScript calls AppInventor.setWebViewString this event is run.")
    public void GotPersistentData(final String string1) {
        EventDispatcher.dispatchEvent(this, "GotPersistentData", new Object[] { string1 });
    }
    
    
     /**
      * Raised by setWebViewString7 with the comma-terminated key list built by
      * GetPersistentDataList.
      */
     @SimpleEvent(description = "When the JavaScript calls AppInventor.setWebViewString this event is run.")
    public void PersistentDataList(final String string1) {
        EventDispatcher.dispatchEvent(this, "PersistentDataList", new Object[] { string1 });
    }

     /**
      * Raised by setWebViewString6 with the raw response body from GetJson.
      */
     @SimpleEvent(description = "When the JavaScript calls AppInventor.setWebViewString this event is run.")
    public void JsonStripped(final String string1) {
        EventDispatcher.dispatchEvent(this, "JsonStripped", new Object[] { string1 });
    }

    

    /**
     * setWebViewString3 is the only caller shown. The event always carries the three fixed message
     * strings below, whatever values are passed in.
     */
    @SimpleEvent(description = "When the JavaScript calls AppInventor.setWebViewString this event is run.")
    public void OnError(final String string1,final String string2,final String string3) {
        EventDispatcher.dispatchEvent(this, "OnError", new Object[] 
        { "No Definitions Found"
          
        ,
           "Sorry pal, we couldn't find definitions for the word you were looking for."
          
        ,
           "You can try the search again at later time or head to the web instead."
        });
    }

    /**
     * Raised by setWebViewString2 with the cumulative phonetic text, possibly several times for
     * one lookup.
     */
    @SimpleEvent(description = "When the JavaScript calls AppInventor.setWebViewString this event is run.")
    public void PhoneticStripped(final String string1) {
        EventDispatcher.dispatchEvent(this, "PhoneticStripped", new Object[] { string1 });
    }

    /**
     * Raised by setWebViewString1 with the cumulative origin text.
     */
    @SimpleEvent(description = "When the JavaScript calls AppInventor.setWebViewString this event is run.")
    public void OriginStripped(final String string1) {
        EventDispatcher.dispatchEvent(this, "OriginStripped", new Object[] { string1 });
    }
    
    
    
    /**
     * Raised by setWebViewString once per leaf value, each time with the running total of the
     * meanings text.
     */
    @SimpleEvent(description = "When the JavaScript calls AppInventor.setWebViewString this event is run.")
    public void MeaningsStripped(final String string1) {
        EventDispatcher.dispatchEvent(this, "MeaningsStripped", new Object[] { string1 });
    }

    
    
    
    /**
     * A JavaScript Interface, exposed to the page as 'AppInventor'. Each
     * setWebViewString method stores the value in 'webViewString' and
     * raises the matching event on the UI thread.
     */

    public class WebViewInterface {
        /**
         * Stored from the WebView's context; the interface methods shown do not read it.
         */
        Context mContext;
        /**
         * Holds the last value any setter received and starts as a single space, so
         * getWebViewString returns a space until the page first calls a setter.
         */
        String webViewString;
        

        /** Instantiate the interface and set the context */
        WebViewInterface(Context c) {
            mContext = c;
            webViewString = " ";
        }

        /** Returns the last value passed in from the page. */

         @JavascriptInterface
        public String  getWebViewString() {
            // The annotation makes this getter callable from page script as well as from Java.
            return webViewString;
        }

        /** Raises MeaningsStripped with the value from the page */
          @JavascriptInterface
        public void setWebViewString(final String string ) {
         // Methods marked @JavascriptInterface run on a WebView background thread, so the value is
         // stored right away and the block event is posted to the form's UI thread, where App
         // Inventor event handlers run.
         webViewString = string;
      container.$form().runOnUiThread(new Runnable() {
     
      public void run() {
          MeaningsStripped(string);
           
     }
 });
        }


         @JavascriptInterface
        public void setWebViewString1(final String string1) {
           webViewString = string1;
      // Called by the origin pages' printValues1 after each leaf with the text gathered so far.
      container.$form().runOnUiThread(new Runnable() {
     
      public void run() {
          OriginStripped(string1);

     }
 });
        }

        @JavascriptInterface
        public void setWebViewString2(final String string2) {
           webViewString = string2;
      // Called by printValues1 in the phonetic and JSON pages; in this class's pages only
      // GetPhonetic reaches it.
      container.$form().runOnUiThread(new Runnable() {
     
      public void run() {
          PhoneticStripped(string2);

     }
 });
        }

        @JavascriptInterface
        public void setWebViewString3(final String string3) {
           webViewString = string3;
      // The blank second and third arguments have no effect, because OnError dispatches its own
      // fixed strings.
      container.$form().runOnUiThread(new Runnable() {
     
      public void run() {
          OnError(string3,"","");

     }
 });
        }

         @JavascriptInterface
        public void setWebViewString6(final String string6) {
           webViewString = string6;
      // Called once per successful GetJson request with the unparsed response body.
      container.$form().runOnUiThread(new Runnable() {
     
      public void run() {
          JsonStripped(string6);

     }
 });
        }
    @JavascriptInterface
        public void setWebViewString7(final String string7) {
           webViewString = string7;
      // Called by the key-list page with the comma-terminated key string.
      container.$form().runOnUiThread(new Runnable() {
     
      public void run() {
          PersistentDataList(string7);

     }
 });
        }

        @JavascriptInterface
        public void setWebViewString8(final String string8) {
           webViewString = string8;
      // Called by the GetPersistentData page with the stored value or the default.
      container.$form().runOnUiThread(new Runnable() {
     
      public void run() {
          GotPersistentData(string8);

     }
 });
        }


        /** Sets the stored value directly, without raising an event. */
        public void setWebViewStringFromBlocks(String webViewString) {
            // Without @JavascriptInterface the page cannot call this method, so only Java code can
            // set the value this way; no event is raised.
            this.webViewString = webViewString;

        }
    }


 
    
}
