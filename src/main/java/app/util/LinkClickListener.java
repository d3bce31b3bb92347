/*
 * Opens a link when a control on the font settings page is tapped. linkId, fixed at construction,
 * picks one of several encrypted URI strings. RsaDecrypter.decrypt turns the chosen string into
 * text, and the result is started as an ACTION_VIEW intent through the host page's context. Ids
 * outside 1 to 5 do nothing.
 */
package app.util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.fontsettings.FontSettingsPage;

public final class LinkClickListener implements View.OnClickListener {
    /**
     * The host supplies the context used to start the activity.
     */
    public final FontSettingsPage host;
    public final int linkId;

    public LinkClickListener(FontSettingsPage host, int linkId) {
        this.linkId=linkId;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (linkId) {
            case 1:
                // Cases 1 and 2 carry the identical ciphertext, so both ids open the same target.
                try {
                    this.host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(RsaDecrypter.decrypt("bwkYFDN8CQK13K3yqoY3eVzkBW2CMYsNqsMBTgslIdRsNla2zmFkI8guoFMrvTWSwzSc+1RwbMMVvvL3dsp1xW9M+dJ5ktpsQr94tS8LRG7LivxU0qY9n2IZvPm5GBPB2yuPCrHV8I254HlUspZPk0MkyFDa6jjpvGGNCMCdQuw="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    this.host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(RsaDecrypter.decrypt("bwkYFDN8CQK13K3yqoY3eVzkBW2CMYsNqsMBTgslIdRsNla2zmFkI8guoFMrvTWSwzSc+1RwbMMVvvL3dsp1xW9M+dJ5ktpsQr94tS8LRG7LivxU0qY9n2IZvPm5GBPB2yuPCrHV8I254HlUspZPk0MkyFDa6jjpvGGNCMCdQuw="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    this.host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(RsaDecrypter.decrypt("jXeLRN3LMp3L+wdEiLdD3RwShDFr5kHJNHkS8a+4S3r/Lcnn7stEbrDpD4+GqVyPVi2Yu9EoNVWjRiMB7CuKQ0zYG2DcV8+PfW2ARdMI/DHFAZGgzYIeUGrDQdfH2Fet+HmyP+UiUsy8DAu0+wQIFb6o+eyf+IGdE/7Vc9tG45c="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                try {
                    this.host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(RsaDecrypter.decrypt("ZY4TTnFidxNRNetQVeyg9jq+6eF/fJs75wRn99gaAqPjML5rG13LdDm13OekEEwrSRs2R52nvfjlki4BRsgj60mgI5Oug9a5O/FPiAsSbrgDT64TbEg6rh0ES06l818GvtEFhJnNAePgqnn+rZCGKqxnRzqmZ/Q5BlAKwgLywWA="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                try {
                    this.host.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(RsaDecrypter.decrypt("YzGCrKtpri1m0NoU7a+KpuVoVqJ2Q5Tt5bZllAYGv2Rj/9CI8xYAfFZhpsDtomHGfaCPzEpRId9iGW5W8EBPl4vCFI5d66UiXF4oxMJ9PIf3NAoPQERYaWsg8OQNQ6mrLzf9dq+qI1zQ9xKmJtzeiJ568dAhRyJyHG3ARPrYIXo="))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
