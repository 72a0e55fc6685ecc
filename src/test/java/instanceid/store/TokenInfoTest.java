/*
 * Checks TokenInfo's stored-token text. Output of encode parses back to the same token, app
 * version and timestamp. A plain string such as "plain-token" is taken as a bare token with a null
 * version and timestamp 0. Null, empty input, and a record holding only a token all parse to null.
 */
package instanceid.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TokenInfoTest {

    @Test
    public void encodedTokenParsesBack() {
        TokenInfo info = TokenInfo.parse(TokenInfo.encode("tok", "1.2", 42L));
        assertEquals("tok", info.token);
        assertEquals("1.2", info.appVersion);
        assertEquals(42L, info.timestamp);
    }

    @Test
    public void bareStringIsTokenWithoutVersion() {
        TokenInfo info = TokenInfo.parse("plain-token");
        // getToken reads the token back out of a parsed info.
        assertEquals("plain-token", TokenInfo.getToken(info));
        assertNull(info.appVersion);
        assertEquals(0L, info.timestamp);
    }

    @Test
    public void emptyOrIncompleteInputGivesNull() {
        assertNull(TokenInfo.parse(null));
        assertNull(TokenInfo.parse(""));
        // A record with only a token is rejected rather than being taken as a bare token.
        assertNull(TokenInfo.parse("{\"token\":\"t\"}"));
        // getToken accepts a null info and gives null.
        assertNull(TokenInfo.getToken(null));
    }
}
