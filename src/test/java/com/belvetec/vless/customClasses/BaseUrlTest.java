/*
 * Checks that BaseUrl returns the base URL and token held in the keys.base_url and keys.token
 * system properties.
 */
package com.belvetec.vless.customClasses;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseUrlTest {
    @Test
    public void urlAndTokenComeFromTheKeysLibrary() {
        BaseUrl keys = new BaseUrl();
        assertEquals(System.getProperty("keys.base_url"), keys.getBaseUrl());
        assertEquals(System.getProperty("keys.token"), keys.getTokenKey());
    }
}
