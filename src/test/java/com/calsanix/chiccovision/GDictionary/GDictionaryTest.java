package com.calsanix.chiccovision.GDictionary;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GDictionaryTest {
    private Example.Screen screen;
    private GDictionary dictionary;

    @Before
    public void placeOnScreen() {
        screen = Robolectric.buildActivity(Example.Screen.class).setup().get();
        dictionary = new GDictionary(screen);
    }

    @Test
    public void availableLanguageListsTheTwelveCodesInOrder() {
        assertEquals(Arrays.asList("en", "hi", "es", "fr", "ja", "ru", "de", "it", "ko", "pt", "ar", "tr"),
                dictionary.AvailableLanguage());
    }
}
