/*
 * Handles taps on the about page's items, with the action code fixed at construction picking one
 * branch per click. Link branches decrypt a stored string with RsaDecrypter, parse it as a Uri and
 * start an ACTION_VIEW intent through the page's launcher field. Other branches close the top
 * launcher view, open the terms or privacy page, or count taps toward adding a built page.
 */
package app.action;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lw.striplauncher.Launcher;

import app.settings.about.AboutPage;

import app.util.RsaDecrypter;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Page whose launcher field starts the view intents and whose methods and layout the other
     * branches call.
     */
    public final AboutPage launcher;
    /**
     * Fixed per listener; any value outside 0 to 10 falls to the default link branch.
     */
    public final int action;

    public ActionClickListener(AboutPage launcher, int action) {
        this.action = action;
        this.launcher = launcher;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Any exception, such as a failed decrypt or no activity able to view the Uri, is
                // swallowed, so the tap simply has no visible effect.
                try {
                    launcher.launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RsaDecrypter.decrypt("ZY4TTnFidxNRNetQVeyg9jq+6eF/fJs75wRn99gaAqPjML5rG13LdDm13OekEEwrSRs2R52nvfjlki4BRsgj60mgI5Oug9a5O/FPiAsSbrgDT64TbEg6rh0ES06l818GvtEFhJnNAePgqnn+rZCGKqxnRzqmZ/Q5BlAKwgLywWA="))));
                } catch (Exception ignored) {}

                break;
            }
            case 1: {
                try {
                    launcher.launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RsaDecrypter.decrypt("YzGCrKtpri1m0NoU7a+KpuVoVqJ2Q5Tt5bZllAYGv2Rj/9CI8xYAfFZhpsDtomHGfaCPzEpRId9iGW5W8EBPl4vCFI5d66UiXF4oxMJ9PIf3NAoPQERYaWsg8OQNQ6mrLzf9dq+qI1zQ9xKmJtzeiJ568dAhRyJyHG3ARPrYIXo="))));
                } catch (Exception ignored) {}

                break;
            }
            case 2: {
                break;
            }
            case 3: {
                // Goes through the static Launcher instance rather than the page, so that instance
                // has to be set before this tap arrives.
                Launcher.instance.dismissTopView();
                break;
            }
            case 4: {
                launcher.openTerms();
                break;
            }
            case 5: {
                launcher.openPrivacy();
                break;
            }
            case 6: {
                // Cases 6 and 7 do the same thing. The page is added only on the tenth tap in a
                // row, so other taps add nothing.
                if (launcher.transitionMode.registerTap()) launcher.rootLayout.addView(launcher.buildPage());
                break;
            }
            case 7: {
                if (launcher.transitionMode.registerTap()) launcher.rootLayout.addView(launcher.buildPage());
                break;
            }
            case 8: {
                break;
            }
            // Cases 9 and 10 decrypt the identical string, so both open the same address.
            case 9: {
                try {
                    launcher.launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RsaDecrypter.decrypt("bwkYFDN8CQK13K3yqoY3eVzkBW2CMYsNqsMBTgslIdRsNla2zmFkI8guoFMrvTWSwzSc+1RwbMMVvvL3dsp1xW9M+dJ5ktpsQr94tS8LRG7LivxU0qY9n2IZvPm5GBPB2yuPCrHV8I254HlUspZPk0MkyFDa6jjpvGGNCMCdQuw="))));
                } catch (Exception ignored) {
                }
                break;
            }
            case 10: {
                try {
                    launcher.launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RsaDecrypter.decrypt("bwkYFDN8CQK13K3yqoY3eVzkBW2CMYsNqsMBTgslIdRsNla2zmFkI8guoFMrvTWSwzSc+1RwbMMVvvL3dsp1xW9M+dJ5ktpsQr94tS8LRG7LivxU0qY9n2IZvPm5GBPB2yuPCrHV8I254HlUspZPk0MkyFDa6jjpvGGNCMCdQuw="))));
                } catch (Exception ignored) {
                }
                break;
            }
            // Any action code not matched above, negative values included, opens this link.
            default: {
                try {
                    launcher.launcher.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(RsaDecrypter.decrypt("jXeLRN3LMp3L+wdEiLdD3RwShDFr5kHJNHkS8a+4S3r/Lcnn7stEbrDpD4+GqVyPVi2Yu9EoNVWjRiMB7CuKQ0zYG2DcV8+PfW2ARdMI/DHFAZGgzYIeUGrDQdfH2Fet+HmyP+UiUsy8DAu0+wQIFb6o+eyf+IGdE/7Vc9tG45c="))));
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }
}
