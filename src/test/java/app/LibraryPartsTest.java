package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welneza.neon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.MixedPayload;
import app.net.ByteArrayPool;
import fab.FabListener;

import java.text.ParseException;
import java.util.ArrayList;

/** Parts that the app does not reach yet: a zone parser, a buffer pool, a visibility listener. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    private static int zone(String text) throws ParseException {
        // The parser reads its input from the state field, so the text is placed there before
        // parsing.
        MixedPayload parser = new MixedPayload('\0', 0);
        parser.state = text.toCharArray();
        return parser.parseTimeZone();
    }

    @Test
    public void daylightZonesTakeEitherCaseAndNothingElse() throws ParseException {
        // The same result comes back whatever the case of the last letter. A near miss such as
        // "EDX" throws ParseException.
        assertEquals(240, zone("EDT"));
        assertEquals(240, zone("EDt"));
        assertThrows(ParseException.class, () -> zone("EDX"));
    }

    @Test
    public void aPoolGivenItsListsHandsBackWhatWasReturned() {
        // The 16-byte buffer given back is reused for a later, smaller request of 10 bytes.
        ByteArrayPool pool = new ByteArrayPool(0, new ArrayList(), 4096, null);
        byte[] buffer = pool.getBuf(16);
        pool.returnBuf(buffer);
        assertSame(buffer, pool.getBuf(10));
    }

    @Test
    public void aButtonTakesTheVisibilityWhenItsAnimationStarts() {
        FloatingActionButton button = new FloatingActionButton(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FabListener listener = new FabListener(button);
        // The state is set before the animation starts. The start applies it to the button, and
        // the end leaves it in place.
        listener.state = View.INVISIBLE;
        listener.onAnimationStart();
        listener.onAnimationEnd();
        assertEquals(View.INVISIBLE, button.getVisibility());
    }
}
