package launcher.iconpack;

import android.view.View;

import com.lw.striplauncher.Launcher;

import app.customize.CustomizeScreen;

/**
 * Action 0 navigates back; any other value closes the screen's top overlay panel.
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
				panel.hideActivePanel();
				break;
		}
	}
}
