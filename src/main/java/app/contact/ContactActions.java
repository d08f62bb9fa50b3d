/*
 * Turns an action code and a Compose State into a click handler that starts an external app: the
 * phone dialer, a WhatsApp or Telegram chat, a browser or an email client. invoke reads
 * state.getValue() afresh on every call, so it always acts on the latest state. It casts that
 * value to the type the code implies: AuthState for 0 to 2, DashboardUiState for 3,
 * ContactInfoState for 4 to 6 and SupportUiState for every other value. Most branches catch
 * exceptions and show a short toast instead.
 */
package app.contact;

import kotlin.Unit;
import app.contactinfo.ContactInfoState;
import support.SupportUiState;
import dashboardstate.DashboardUiState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.State;

import java.net.URLEncoder;

public final class ContactActions implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; any value above 9 or below 0 runs the email branch.
     */
    public final int action;
    public final Context context;
    public final State state;

    public ContactActions(int i, Context context, State state) {
        this.action = i;
        this.context = context;
        this.state = state;
    }

    /**
     * Fixes the action at 3, the video link, so state must hold a DashboardUiState.
     */
    public ContactActions(State state, Context context) {
        this.action = 3;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        State state = this.state;
        Context context = this.context;
        switch (this.action) {
            case 0:
                try {
                    String obj = ((AuthState) state.getValue()).phone;
                    if (obj == null) {
                        return Unit.INSTANCE;
                    }
                    // Removes every plus sign and space, so a stored "+1 23 45" becomes "12345"
                    // before it goes into the dial URI.
                    String mobile = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(obj, "+", "", false), " ", "", false);
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    intent.setData(Uri.parse("tel:".concat(mobile)));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "Unable to make call", 0).show();
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    String obj2 = ((AuthState) state.getValue()).phone;
                    if (obj2 == null) {
                        return Unit.INSTANCE;
                    }
                    String m2 = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(obj2, "+", "", false), " ", "", false);
                    String str = ((AuthState) state.getValue()).message;
                    if (str == null) {
                        str = "Hi, I need help with the app.";
                    }
                    // URLEncoder form-encodes, so spaces become plus signs: "need help" turns into
                    // "need+help", whereas case 7 uses Uri.encode and gets "need%20help".
                    String msg = URLEncoder.encode(str, "UTF-8");
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("https://wa.me/" + m2 + "?text=" + msg));
                    context.startActivity(intent2);
                } catch (Exception e) {
                    Toast.makeText(context, "Unable to open WhatsApp", 0).show();
                }
                return Unit.INSTANCE;
            case 2:
                // This read sits outside the try, so a state of the wrong type throws to the
                // caller instead of showing a toast.
                String str2 = ((AuthState) state.getValue()).phone;
                // The phone is checked here and again after state is re-read inside the try. The
                // chat opens only for non-null input for which isBlank is false.
                if (str2 != null && !kotlin.text.StringsKt.isBlank(str2)) {
                    try {
                        String obj3 = ((AuthState) state.getValue()).phone;
                        if (obj3 == null) {
                            return Unit.INSTANCE;
                        }
                        String m3 = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(obj3, "+", "", false), " ", "", false);
                        // The prefilled text names the mobile field of the same state, while the
                        // chat goes to the phone field.
                        String message = URLEncoder.encode("Hi, I forgot my password for mobile " + ((AuthState) state.getValue()).mobile, "UTF-8");
                        Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse("https://wa.me/" + m3 + "?text=" + message));
                        context.startActivity(intent3);
                    } catch (Exception e) {
                        Toast.makeText(context, "Unable to open WhatsApp", 0).show();
                    }
                }
                return Unit.INSTANCE;
            case 3:
                String str3 = ((DashboardUiState) state.getValue()).videoUrl;
                if (str3 != null) {
                    // startsWith runs with ignoreCase false, so a value without a lowercase http
                    // or https scheme gets the https scheme prepended; a value with either scheme
                    // is used unchanged.
                    String urlString = (kotlin.text.StringsKt.startsWith(str3, "http://", false) || kotlin.text.StringsKt.startsWith(str3, "https://", false)) ? str3 : "https://".concat(str3);
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlString)));
                    } catch (Exception e) {
                        Toast.makeText(context, "Unable to open video", 0).show();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // This branch has no try, so a failed cast or a missing handler for the link
                // propagates to the caller. Plus signs and spaces are stripped from the WhatsApp
                // number first.
                Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/".concat(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(((ContactInfoState) state.getValue()).whatsappNumber, "+", "", false), " ", "", false))));
                context.startActivity(intent4);
                return Unit.INSTANCE;
            case 5:
                // Nothing happens when isBlank holds for the call number.
                if (!kotlin.text.StringsKt.isBlank(((ContactInfoState) state.getValue()).callNumber)) {
                    // The number is used as stored, with spaces and plus signs kept.
                    Intent intent5 = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ((ContactInfoState) state.getValue()).callNumber));
                    context.startActivity(intent5);
                }
                return Unit.INSTANCE;
            case 6:
                if (!kotlin.text.StringsKt.isBlank(((ContactInfoState) state.getValue()).website)) {
                    String str4 = ((ContactInfoState) state.getValue()).website;
                    // This uses the same case-sensitive check as the video branch: a site already
                    // carrying either lowercase scheme passes through, and any other value gets
                    // the https scheme in front.
                    if (!kotlin.text.StringsKt.startsWith(str4, "http://", false) && !kotlin.text.StringsKt.startsWith(str4, "https://", false)) {
                        str4 = "https://".concat(str4);
                    }
                    Intent intent6 = new Intent("android.intent.action.VIEW", Uri.parse(str4));
                    context.startActivity(intent6);
                }
                return Unit.INSTANCE;
            case 7:
                try {
                    String whatsappNumber = ((SupportUiState) state.getValue()).whatsappNumber;
                    String number = whatsappNumber != null ? kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(whatsappNumber, "+", "", false), " ", "", false) : null;
                    // A missing number ends the action silently, as a missing phone does.
                    if (number == null) {
                        return Unit.INSTANCE;
                    }
                    String template = ((SupportUiState) state.getValue()).whatsappTemplate;
                    // A null template falls back to a fixed greeting; Uri.encode percent-encodes
                    // it, spaces included, so it stays one query value.
                    Uri parse = Uri.parse("https://wa.me/" + number + "?text=" + Uri.encode(template == null ? "Hi, I need help with the app" : template));
                    Intent intent7 = new Intent("android.intent.action.VIEW", parse);
                    context.startActivity(intent7);
                } catch (Exception e) {
                    Toast.makeText(context, "Unable to open WhatsApp", 0).show();
                }
                return Unit.INSTANCE;
            case 8:
                try {
                    String telegram = ((SupportUiState) state.getValue()).telegram;
                    // removePrefix drops one leading @, turning "@team" into "team"; a null handle
                    // leaves only the base link.
                    Uri parse2 = Uri.parse("https://t.me/".concat(telegram != null ? kotlin.text.StringsKt.removePrefix(telegram, "@") : ""));
                    Intent intent8 = new Intent("android.intent.action.VIEW", parse2);
                    context.startActivity(intent8);
                } catch (Exception e) {
                    Toast.makeText(context, "Unable to open Telegram", 0).show();
                }
                return Unit.INSTANCE;
            case 9:
                try {
                    String callNumber = ((SupportUiState) state.getValue()).callNumber;
                    if (callNumber == null) {
                        return Unit.INSTANCE;
                    }
                    // Only spaces are removed here, so a leading plus sign stays in the dial URI,
                    // unlike in the WhatsApp branches.
                    Uri parse3 = Uri.parse("tel:" + (callNumber != null ? kotlin.text.StringsKt.replace(callNumber, " ", "", false) : null));
                    Intent intent9 = new Intent("android.intent.action.DIAL", parse3);
                    context.startActivity(intent9);
                } catch (Exception e) {
                    Toast.makeText(context, "Unable to make call", 0).show();
                }
                return Unit.INSTANCE;
            default:
                try {
                    String str5 = ((SupportUiState) state.getValue()).supportEmail;
                    if (str5 == null) {
                        str5 = "";
                    }
                    // SENDTO with a mailto URI targets email apps; a null support address leaves
                    // the recipient empty.
                    Intent intent10 = new Intent("android.intent.action.SENDTO");
                    intent10.setData(Uri.parse("mailto:".concat(str5)));
                    intent10.putExtra("android.intent.extra.SUBJECT", "Support Request - Lucky Star");
                    context.startActivity(intent10);
                } catch (Exception e) {
                    Toast.makeText(context, "Unable to open email app", 0).show();
                }
                return Unit.INSTANCE;
        }
    }
}
