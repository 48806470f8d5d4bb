/*
 * Tests start screens through TestApp and follow the intent each screen started with TestApp.next,
 * so the routing is read from what Robolectric recorded. Within one test the screens share the
 * app's stored state, so starting one screen changes where a later one leads, and the order of
 * starts matters. The billing stub's purchases are static and are emptied after each test.
 */
package evreren.homoeopathic_repetory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start of the app: splash routing, text size and the subscription offer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void forgetPurchases() {
        // The stub's purchase list is static and outlives a test, so a purchase added by one test
        // would otherwise be reported in the next.
        BillingClient.clearTestPurchases();
    }

    private static Activity afterSplash() {
        StartActivity splash = TestApp.start(StartActivity.class, null);
        // Two seconds of main-looper time lets the splash's delayed start of its next screen run
        // before TestApp.next follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return TestApp.next(splash);
    }

    @Test
    public void splashRoutesFirstRunToTextSizeThenToTheOfferThenHome() {
        // The same splash is started three times and routes differently each time, so each visit
        // stores something that the next start reads: first the text-size question, then the
        // offer, then home.
        assertTrue(afterSplash() instanceof XLTextActivity);
        assertTrue(afterSplash() instanceof PopDonateActivity);
        assertTrue(afterSplash() instanceof MainActivity);
    }

    @Test
    public void largerTextChoiceSetsTheXlLayouts() {
        XLTextActivity question = TestApp.start(XLTextActivity.class, null);
        question.findViewById(R.id.yes).performClick();
        assertTrue(TestApp.next(question) instanceof PopDonateActivity);

        MainActivity main = TestApp.start(MainActivity.class, null);
        TextView row = (TextView) TestApp.list(main, R.id.bottomList).getChildAt(0);
        // list() lays the list out so that row 0 exists; its text size must equal the XL dimension
        // within 0.01 pixels.
        assertEquals(main.getResources().getDimension(R.dimen.xl_text_size_case), row.getTextSize(), 0.01);
    }

    @Test
    public void textSizeScreenStartsAgainAfterTheOfferAndLeadsHome() {
        // Starting the offer first makes the text-size question lead home instead of to the offer.
        TestApp.start(PopDonateActivity.class, null);
        XLTextActivity question = TestApp.start(XLTextActivity.class, null);
        question.findViewById(R.id.no).performClick();
        assertTrue(TestApp.next(question) instanceof MainActivity);
        // The same question screen is answered again, and the "yes" answer also leads home once
        // the offer has been shown.
        question.findViewById(R.id.yes).performClick();
        assertTrue(TestApp.next(question) instanceof MainActivity);
    }

    @Test
    public void offerFindsNoSubscriptionAndRefusesABadlySignedPurchase() throws Exception {
        // The signature of this purchase is not one that the app's check accepts, so the purchase
        // must count as neither found nor valid.
        Purchase forged = new Purchase("{\"productId\":\"ads_year_new20\",\"purchaseState\":1,\"purchaseToken\":\"t\"}", "c2lnbmF0dXJl");
        BillingClient.addTestPurchase(forged);
        PopDonateActivity offer = TestApp.start(PopDonateActivity.class, null);
        // Starting the offer queries purchases, and the stored flag stays "No" even though the
        // stub reports this purchase.
        assertEquals("No", TestApp.prefs().getString("Subscribed", null));

        offer.findViewById(R.id.subscribe).performClick();
        // The dialog that the subscribe button opens is reached through the activity's dialog
        // field, and its positive button starts the purchase lookup.
        offer.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.settle();
        assertEquals(offer.getString(R.string.prompt_purchace_not_found), TestApp.snackbar(offer));

        // The stub never calls onPurchasesUpdated, so the test delivers the purchase directly, as
        // Play Billing would after a purchase flow.
        offer.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK, ""), List.of(forged));
        TestApp.settle();
        assertEquals(offer.getString(R.string.prompt_purchace_invalid), TestApp.snackbar(offer));
        assertEquals("No", TestApp.prefs().getString("Subscribed", null));
    }

    @Test
    public void purchaseSignatureMustMatchTheDataAndTheKey() throws Exception {
        String data = "{\"productId\":\"ads_year_new20\"}";
        // A fresh RSA key pair is made on each run, and the data is signed with SHA1withRSA.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        // Base64.DEFAULT breaks long output into lines, so verifyPurchase has to accept wrapped
        // key and signature text.
        String signature = Base64.encodeToString(signer.sign(), Base64.DEFAULT);
        String key = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.DEFAULT);

        assertTrue(Security.verifyPurchase(key, data, signature));
        // Even one trailing space in the data makes the check fail, and an empty signature gives
        // false instead of an exception.
        assertFalse(Security.verifyPurchase(key, data + " ", signature));
        assertFalse(Security.verifyPurchase(key, data, ""));
        // A key string that cannot be read as a public key makes verifyPurchase throw IOException
        // rather than return false.
        assertThrows(IOException.class, () -> Security.verifyPurchase("AAAA", data, signature));
    }
}
