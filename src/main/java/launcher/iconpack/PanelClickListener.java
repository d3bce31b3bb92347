package launcher.iconpack;

import android.view.View;

import com.google.android.material.datepicker.IconStyleApplyListener;

import com.lw.striplauncher.Launcher;

import app.customize.CustomizeScreen;

/**
 * Action 0 navigates back; any other value is the Apply button, which applies the style as the
 * header's check does.
 */
public final class PanelClickListener  implements View.OnClickListener{
	
	public final int action;
	public final CustomizeScreen panel;
	
	public PanelClickListener(CustomizeScreen p,int a){
		action = a;
		panel = p;
	}

	@Override
	public final void onClick(View view){
		switch(action){
			case 0:
				Launcher.instance.dismissTopView();
				break;
			default:
				new IconStyleApplyListener(panel, 9).onClick(view);
				break;
		}
	}
}
