package app.ui.screen;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens an external app. kind 0 opens the website, kind 1 composes feedback email, and any other
 * value opens the dialer.
 */
public final class ContactAction implements Function0 {
    public final int kind;
    public final Context context;

    public ContactAction(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // ACTION_VIEW on a web Uri lets the system choose which browser opens the page.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.company.example"));
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                // ACTION_SENDTO with a mailto Uri limits the handlers to email apps, and the
                // subject extra prefills the message.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                Uri uri = Uri.parse("mailto:info@company.example");
                intent.setData(uri);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Companion App - Feedback");
                // createChooser wraps the intent so the user picks the mail app under the given
                // title.
                Intent chooser = Intent.createChooser(intent, "Send email");
                this.context.startActivity(chooser);
                return Unit.INSTANCE;
            }
            default: {
                // ACTION_DIAL only fills the number into the dialer and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5555550100"));
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
