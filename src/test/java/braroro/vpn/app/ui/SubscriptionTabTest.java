/*
 * Drives MainActivity's subscription tab end to end under Robolectric, against a BraroroVpnService
 * created in the test and given to bindService through the shadow application. The activity and
 * the test therefore talk to the same service, and the test can query its bridge directly. The
 * first test adds a subscription through the bridge before the activity starts. It then clicks
 * through refresh, protocol switch, country move, QR, renewal, purchase, account linking and
 * removal, waiting for each step's text before the next click. The second test calls the checkout
 * view model without any UI and checks its e-mail errors.
 */
package braroro.vpn.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import braroro.vpn.app.vpn.BraroroVpnService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;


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
    // A text showing text, or a button saying exactly text.
    private static View await(MainActivity activity, String text, boolean button) throws InterruptedException {
        // The boolean given to Screens.text follows the same choice, so a button must match
        // exactly. A plain text may be only part of a longer label, such as "Valid until" or "Buy
        // (299".
        return Screens.await(activity, text, button ? Screens.text(text, true).and(v -> v instanceof Button) : Screens.text(text, false));
    }

    @Test
    public void showsTheSubscriptionsAndActsOnThePickedOne() throws Exception {
        ServiceController<BraroroVpnService> service = Robolectric.buildService(BraroroVpnService.class).create();
        // This must happen before the activity is built, so that its bindService receives this
        // service's binder and subscriptions added through service.get().bridge are the ones the
        // screen shows.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), BraroroVpnService.class),
                service.get().onBind(new Intent("braroro.vpn.app.BIND")));
        // The link names a single country, which is why the refresh below expects 1 server and the
        // switch expects FI.
        service.get().bridge.invokeJSON("{\"method\":\"subscription.add\",\"params\":{\"url\":\"https://lumora.example/api/v1/sub/tok55?countries=fi\"}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.clickable(await(activity, "Subscription", false)).performClick();
        await(activity, "Valid until", false);

        Screens.clickable(await(activity, "Refresh subscription", true)).performClick();
        await(activity, "Subscription updated: 1 servers", false);

        // The protocol switch and the removal each wait for the dialog's confirmation.
        Screens.clickable(await(activity, "Switch to AmneziaWG", true)).performClick();
        // The dialog's confirm button is also labelled "Switch"; the exact Button match keeps the
        // click off "Switch to AmneziaWG".
        Screens.clickable(await(activity, "Switch", true)).performClick();
        await(activity, "Done: the subscription is on AmneziaWG, FI", false);
        // Its country moves through the account, which the app is not linked to.
        Screens.clickable(await(activity, "Sweden", true)).performClick();
        // Matched exactly, like "Switch" and "Remove", so that only the dialog's own button is
        // clicked.
        Screens.clickable(await(activity, "Move", true)).performClick();
        await(activity, "Link the app to Telegram first: changing the country", false);
        Screens.clickable(await(activity, "Link to my account", true)).performClick();
        await(activity, "Link the app to Telegram first", false);
        // The QR of the subscription's link, as the core drew it.
        Screens.clickable(await(activity, "QR code for another device", true)).performClick();
        // An empty ImageView does not count: the wait ends only once a drawable is set on it.
        Screens.await(activity, "the QR code", v -> v instanceof ImageView && ((ImageView) v).getDrawable() != null);
        // A purchase: the offer's first tariff and provider are picked; a malformed e-mail is refused,
        // a good one makes an order that waits for a payment that never comes.
        // Picking renewal or a new purchase only shows that form; a renewal by link asks for no e-mail.
        Screens.clickable(await(activity, "Renew the selected subscription", true)).performClick();
        await(activity, "You are renewing", false);
        // Opening the form must leave no error message: the value is the empty string, not null.
        assertEquals("", activity.getViewModel().checkoutController.errorMessage.getValue());
        // A renewal reaches payment without any e-mail being typed.
        Screens.clickable(await(activity, "Pay in browser", false)).performClick();
        await(activity, "Waiting for payment confirmation", false);
        Screens.clickable(await(activity, "Cancel waiting", true)).performClick();
        Screens.clickable(await(activity, "Buy a new subscription", true)).performClick();
        await(activity, "You are buying a new", false);
        assertEquals("", activity.getViewModel().checkoutController.errorMessage.getValue());
        // The field is found by its hint because its text starts empty; String.valueOf turns a
        // null hint into "null" instead of throwing.
        EditText email = (EditText) Screens.await(activity, "the e-mail field", v -> v instanceof EditText && String.valueOf(((EditText) v).getHint()).contains("E-mail"));
        email.setText("me@mail");
        Screens.clickable(await(activity, "Buy (299", false)).performClick();
        // "me@mail" differs from the address accepted below only by the missing ".example", and it
        // is refused before any order is made.
        await(activity, "Check the address", false);
        email.setText("me@mail.example");
        Screens.clickable(await(activity, "Buy (299", false)).performClick();
        await(activity, "Waiting for payment", false);
        // The order id shown by the view model is looked up again through the service bridge. Its
        // status is still "waiting" because no payment arrives.
        String order = activity.getViewModel().checkoutController.orderId.getValue();
        JSONObject status = new JSONObject(service.get().bridge.invokeJSON("{\"method\":\"checkout.status\",\"params\":{\"order_id\":\"" + order + "\"}}"));
        assertEquals("waiting", status.getJSONObject("result").getString("status"));
        Screens.clickable(await(activity, "Cancel waiting", true)).performClick();
        // The waiting flag is already off right after the click, without any await.
        assertFalse(activity.getViewModel().checkoutController.waiting.getValue());
        // Linking the account only starts: the code shows and the app stays unlinked.
        Screens.clickable(await(activity, "Link to Telegram", true)).performClick();
        await(activity, "Waiting for confirmation", false);
        assertFalse(activity.getViewModel().checkoutController.isLinked());
        Screens.clickable(await(activity, "Remove subscription", true)).performClick();
        Screens.clickable(await(activity, "Remove", true)).performClick();
        await(activity, "Subscription removed", false);
        // The removal is checked in the core as well: no entry of subscription.list still contains
        // the link's token tok55.
        assertFalse(subscriptions(service).toString().contains("tok55"));
    }

    private static JSONArray subscriptions(ServiceController<BraroroVpnService> service) throws Exception {
        // getJSONObject throws when the reply has no result, which fails the test instead of
        // giving an empty list.
        return new JSONObject(service.get().bridge.invokeJSON("{\"method\":\"subscription.list\"}")).getJSONObject("result").getJSONArray("subscriptions");
    }

    // A purchase without an account needs an e-mail: a malformed one keeps its own message, an empty
    // one asks for it, and neither reaches the core.
    @Test
    public void aPurchaseWithoutAnAccountChecksTheEmail() throws Exception {
        // A view model of its own on the test application, with no activity or service. The tariff
        // and provider lists are filled by hand, so the purchase has a choice of each and the
        // e-mail is what gets checked.
        CheckoutViewModel checkout = new VpnViewModel(RuntimeEnvironment.getApplication()).checkoutController;
        checkout.tariffs.add(new CheckoutViewModel.Choice("m1", "1 month"));
        checkout.providers.add(new CheckoutViewModel.Choice("card", "Card"));
        checkout.email.setValue("someone@mail");
        buy(checkout);
        // The expected texts come from Strings in the current language, so the checks hold
        // whatever LocaleHolder gives.
        assertEquals(Strings.lookup("sub.buy.email.invalid", LocaleHolder.current()), checkout.errorMessage.getValue());
        // Blank input counts as empty: two spaces give the required-address message, not the
        // malformed-address one.
        checkout.email.setValue("  ");
        buy(checkout);
        assertEquals(Strings.lookup("sub.buy.email_required", LocaleHolder.current()), checkout.errorMessage.getValue());
        assertEquals(false, checkout.busyState.getValue());
    }

    private static void buy(CheckoutViewModel checkout) throws InterruptedException {
        // runBlocking runs the suspending checkout step to completion on the test thread, so the
        // assertions after buy() see its final state.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new CheckoutSuspendLambda(checkout, null, (byte) 1));
    }
}
