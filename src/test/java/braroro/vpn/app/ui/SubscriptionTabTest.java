package braroro.vpn.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import braroro.vpn.app.vpn.BraroroVpnService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import unnamed.CheckoutSuspendLambda;
import unnamed.CheckoutViewModel;
import unnamed.LocaleHolder;
import unnamed.Strings;
import unnamed.VpnViewModel;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTabTest {
    // The first view that matches, after letting the app work.
    private static View await(MainActivity activity, String what, Predicate<View> match) throws InterruptedException {
        View found = null;
        for (int i = 0; i < 1500 && found == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            found = find(activity.getWindow().getDecorView(), match);
        }
        assertNotNull("the screen shows " + what, found);
        return found;
    }

    // A text showing text, or a button saying exactly text.
    private static View await(MainActivity activity, String text, boolean button) throws InterruptedException {
        return await(activity, text, v -> v instanceof TextView && (button ? v instanceof Button && ((TextView) v).getText().toString().equals(text)
                : ((TextView) v).getText().toString().contains(text)));
    }

    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void showsTheSubscriptionsAndActsOnThePickedOne() throws Exception {
        ServiceController<BraroroVpnService> service = Robolectric.buildService(BraroroVpnService.class).create();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BraroroVpnService.class),
                service.get().onBind(new Intent("braroro.vpn.app.BIND")));
        service.get().bridge.invokeJSON("{\"method\":\"subscription.add\",\"params\":{\"url\":\"https://lumora.example/api/v1/sub/tok55?countries=fi\"}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        clickable(await(activity, "Subscription", false)).performClick();
        await(activity, "Valid until", false);

        clickable(await(activity, "Refresh subscription", true)).performClick();
        await(activity, "Subscription updated: 1 servers", false);

        // The protocol switch and the removal each wait for the dialog's confirmation.
        clickable(await(activity, "Switch to AmneziaWG", true)).performClick();
        clickable(await(activity, "Switch", true)).performClick();
        await(activity, "Done: the subscription is on AmneziaWG, FI", false);
        // Its country moves through the account, which the app is not linked to.
        clickable(await(activity, "Sweden", true)).performClick();
        clickable(await(activity, "Move", true)).performClick();
        await(activity, "Link the app to Telegram first: changing the country", false);
        clickable(await(activity, "Link to my account", true)).performClick();
        await(activity, "Link the app to Telegram first", false);
        // The QR of the subscription's link, as the core drew it.
        clickable(await(activity, "QR code for another device", true)).performClick();
        await(activity, "the QR code", v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null);
        // A purchase: the offer's first tariff and provider are picked; a malformed e-mail is refused,
        // a good one makes an order that waits for a payment that never comes.
        // Picking renewal or a new purchase only shows that form; a renewal by link asks for no e-mail.
        clickable(await(activity, "Renew the selected subscription", true)).performClick();
        await(activity, "You are renewing", false);
        assertEquals("", activity.getViewModel().checkoutController.errorMessage.getValue());
        clickable(await(activity, "Pay in browser", false)).performClick();
        await(activity, "Waiting for payment confirmation", false);
        clickable(await(activity, "Cancel waiting", true)).performClick();
        clickable(await(activity, "Buy a new subscription", true)).performClick();
        await(activity, "You are buying a new", false);
        assertEquals("", activity.getViewModel().checkoutController.errorMessage.getValue());
        EditText email = (EditText) await(activity, "the e-mail field", v -> v instanceof EditText && String.valueOf(((EditText) v).getHint()).contains("E-mail"));
        email.setText("me@mail");
        clickable(await(activity, "Buy (299", false)).performClick();
        await(activity, "Check the address", false);
        email.setText("me@mail.example");
        clickable(await(activity, "Buy (299", false)).performClick();
        await(activity, "Waiting for payment", false);
        String order = activity.getViewModel().checkoutController.orderId.getValue();
        JSONObject status = new JSONObject(service.get().bridge.invokeJSON("{\"method\":\"checkout.status\",\"params\":{\"order_id\":\"" + order + "\"}}"));
        assertEquals("waiting", status.getJSONObject("result").getString("status"));
        clickable(await(activity, "Cancel waiting", true)).performClick();
        assertFalse(activity.getViewModel().checkoutController.waiting.getValue());
        // Linking the account only starts: the code shows and the app stays unlinked.
        clickable(await(activity, "Link to Telegram", true)).performClick();
        await(activity, "Waiting for confirmation", false);
        assertFalse(activity.getViewModel().checkoutController.isLinked());
        clickable(await(activity, "Remove subscription", true)).performClick();
        clickable(await(activity, "Remove", true)).performClick();
        await(activity, "Subscription removed", false);
        assertFalse(subscriptions(service).toString().contains("tok55"));
    }

    private static JSONArray subscriptions(ServiceController<BraroroVpnService> service) throws Exception {
        return new JSONObject(service.get().bridge.invokeJSON("{\"method\":\"subscription.list\"}")).getJSONObject("result").getJSONArray("subscriptions");
    }

    // A purchase without an account needs an e-mail: a malformed one keeps its own message, an empty
    // one asks for it, and neither reaches the core.
    @Test
    public void aPurchaseWithoutAnAccountChecksTheEmail() throws Exception {
        CheckoutViewModel checkout = new VpnViewModel(RuntimeEnvironment.getApplication()).checkoutController;
        checkout.tariffs.add(new CheckoutViewModel.Choice("m1", "1 month"));
        checkout.providers.add(new CheckoutViewModel.Choice("card", "Card"));
        checkout.email.setValue("someone@mail");
        buy(checkout);
        assertEquals(Strings.lookup("sub.buy.email.invalid", LocaleHolder.current()), checkout.errorMessage.getValue());
        checkout.email.setValue("  ");
        buy(checkout);
        assertEquals(Strings.lookup("sub.buy.email_required", LocaleHolder.current()), checkout.errorMessage.getValue());
        assertEquals(false, checkout.busyState.getValue());
    }

    private static void buy(CheckoutViewModel checkout) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CheckoutSuspendLambda(checkout, null, (byte) 1));
    }
}
