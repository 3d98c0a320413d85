package com.calsanix.chiccovision.GDictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import browser.ShadowRhinoWebView;
import com.sun.net.httpserver.HttpServer;
import dictionary.DictionaryServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GDictionaryTest {
    /**
     * Nine pieces, each closed by <br>, so the meanings test expects nine events and the last one
     * carries this whole string.
     */
    private static final String HELLO_MEANINGS = "exclamation<br>Said when meeting someone or to catch their attention.<br>"
            + "Hello, is anybody home?<br>hi<br>greetings<br>goodbye<br>"
            + "noun<br>The act of saying that word.<br>She gave us a cheerful hello.<br>";
    /**
     * The three arguments are the title, message and resolution of the stub server's 404 body,
     * printed as the List's toString.
     */
    private static final String NOT_FOUND = "OnError [No Definitions Found, "
            + "Sorry pal, we couldn't find definitions for the word you were looking for., "
            + "You can try the search again at later time or head to the web instead.]";

    private static HttpServer dictionaryServer;
    private Example.Screen screen;
    private GDictionary dictionary;

    @BeforeClass
    public static void startDictionary() throws Exception {
        // Port 0 lets the system pick a free port, which the next line reads back so that the
        // shadow rewrites API URLs to this loopback origin.
        dictionaryServer = DictionaryServer.start(0, Paths.get("stubs/dictionary.json"));
        System.setProperty(ShadowRhinoWebView.API_PROPERTY, "http://127.0.0.1:" + dictionaryServer.getAddress().getPort());
    }

    @AfterClass
    public static void stopDictionary() {
        // Cleared so that, in any class run afterwards, the shadow again sends requests to the
        // URLs as given.
        System.clearProperty(ShadowRhinoWebView.API_PROPERTY);
        dictionaryServer.stop(0);
    }

    @Before
    public void placeOnScreen() {
        screen = Robolectric.buildActivity(Example.Screen.class).setup().get();
        dictionary = new GDictionary(screen);
        // The shadow keeps each origin's localStorage for the whole process, so without this,
        // words saved by an earlier test would show up in the lists here.
        dictionary.RemoveAllData();
    }

    private String lastEvent() {
        // Needs at least one recorded event; with none, get(-1) throws.
        return screen.events.get(screen.events.size() - 1);
    }

    @Test
    public void availableLanguageListsTheTwelveCodesInOrder() {
        assertEquals(Arrays.asList("en", "hi", "es", "fr", "ja", "ru", "de", "it", "ko", "pt", "ar", "tr"),
                dictionary.AvailableLanguage());
    }

    @Test
    public void getMeaningsRaisesAllValuesSoFarForEachValue() {
        dictionary.GetMeanings("hello", "en");
        // One event per piece: the first holds only "exclamation<br>", each later one adds the
        // next piece, and the ninth holds all of them.
        assertEquals(9, screen.events.size());
        assertEquals("MeaningsStripped [exclamation<br>]", screen.events.get(0));
        assertEquals("MeaningsStripped [" + HELLO_MEANINGS + "]", lastEvent());
    }

    @Test
    public void getOriginRaisesTheWholeOriginOnceAndStaysSilentWithoutOne() {
        dictionary.GetOrigin("hello", "en");
        assertEquals(Collections.singletonList("OriginStripped [A later form of hollo, a call used to hail someone.]"),
                screen.events);
        screen.events.clear();
        dictionary.GetOrigin("lantern", "en");
        // Expects silence, not OnError, for a word whose entry has no origin.
        assertEquals(Collections.emptyList(), screen.events);
    }

    @Test
    public void getPhoneticRaisesTheWholePhoneticOnce() {
        dictionary.GetPhonetic("hello", "en");
        assertEquals(Collections.singletonList("PhoneticStripped [/həˈləʊ/]"), screen.events);
    }

    @Test
    public void getJsonRaisesTheAnswerOnce() {
        dictionary.GetJson("hello", "en");
        assertEquals(1, screen.events.size());
        assertTrue(lastEvent(), lastEvent().startsWith("JsonStripped [[{\"word\":\"hello\",\"phonetic\":"));
    }

    @Test
    public void eachLookupOfAnUnknownWordRaisesOnError() {
        dictionary.GetMeanings("nonesuch", "en");
        dictionary.GetOrigin("nonesuch", "en");
        dictionary.GetPhonetic("nonesuch", "en");
        dictionary.GetJson("nonesuch", "en");
        assertEquals(Collections.nCopies(4, NOT_FOUND), screen.events);
    }

    @Test
    public void wordsWithAnApostropheOrANonAsciiLetterArriveIntact() {
        dictionary.GetMeanings("o'clock", "en");
        assertEquals("MeaningsStripped [adverb<br>Put after a number from one to twelve to tell the hour.<br>"
                + "The train leaves at six o'clock.<br>]", lastEvent());
        dictionary.GetMeanings("café", "fr");
        assertEquals("MeaningsStripped [nom<br>Boisson chaude faite de grains grillés puis moulus.<br>"
                + "Elle prend un café chaque matin.<br>expresso<br>]", lastEvent());
    }

    @Test
    public void storageBlocksSaveListReadAndRemoveWords() {
        dictionary.SetPersistentData("hello", "en");
        dictionary.SetPersistentData("café", "fr");
        dictionary.SetPersistentData("nonesuch", "en");
        dictionary.GetPersistentDataList();
        dictionary.GetPersistentData("hello", "none");
        dictionary.GetPersistentData("nonesuch", "none");
        dictionary.RemoveData("hello");
        dictionary.GetPersistentDataList();
        dictionary.RemoveAllData();
        dictionary.GetPersistentDataList();
        // "nonesuch" is absent from the list though SetPersistentData was called for it, and
        // "none" is the default returned for it. The list keeps the order in which words were
        // first saved, each followed by a comma.
        assertEquals(Arrays.asList("PersistentDataList [hello,café,]", "GotPersistentData [" + HELLO_MEANINGS + "]",
                "GotPersistentData [none]", "PersistentDataList [café,]", "PersistentDataList []"), screen.events);
    }
}
