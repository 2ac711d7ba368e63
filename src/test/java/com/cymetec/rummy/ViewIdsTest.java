/*
 * Pins the numeric view ids in the ViewIds table to the generated R classes of the app and library
 * packages, so a shifted resource layout fails an assertion. It checks one id against its literal
 * value and compares the same id across in.a23.rummy.R, com.pelnetec.R and ViewIds. It also checks
 * a table entry that takes a free number, and that the runtime resources name the id under the app
 * package.
 */
package com.cymetec.rummy;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewIdsTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // each test's application starts it anew
    }

    @Test
    public void tableNumbersAreTheResourceIdsInEveryRPackage() {
        assertEquals(0x7f0a01ac, in.a23.rummy.R.id.btn_green);
        assertEquals(ViewIds.btn_green, com.pelnetec.R.id.btn_green);
        // written as R.id.x in the table: takes the free number of its range
        assertEquals(0x7f0a0359, ViewIds.declareJokerPanelImage);
        assertEquals(0x7f0a0633, in.a23.rummy.R.id.belrabexFlowView);
        Context context = ApplicationProvider.getApplicationContext();
        // Resolving through the application's resources ties the table number to the app package's
        // name for it, not only to the constant.
        assertEquals("in.a23.rummy:id/btn_green", context.getResources().getResourceName(ViewIds.btn_green));
    }
}
