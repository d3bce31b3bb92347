/*
 * Builds rows in code in one of two modes fixed at construction. Mode 0 shows MediaItem entries as
 * an accent-colored icon, a title, a subtitle and a formatted duration. Any other mode shows Note
 * entries as tinted cards with a bold title and the content. Every size comes from itemSize.
 * Clicks are handled by the holders, which are set as their rows' listeners. Binding reads the
 * holder's own adapter position and leaves the row untouched when that position is out of range.
 */
package app.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.AppCallbacks;
import com.lw.striplauncher.Launcher;
import com.lw.striplauncher.R;

import app.util.LauncherUtils;
import app.paint.ColorUtil;
import app.notes.CacheManager;
import app.notes.Note;
import app.notes.NoteViewHolder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

public final class OptionAdapter extends RecyclerView.Adapter<ViewHolder>
{
	/**
	 * Must hold MediaItem objects in mode 0 and Note objects otherwise, or the casts in binding
	 * fail.
	 */
	public final ArrayList items;
	public final Context context;
    /**
     * Base for all row sizes, margins and padding.
     */
    public final int itemSize;
    public final int textSize;
    /**
     * Not final, and parsed again on every bind, so a new value shows on rows as they are rebound.
     */
    public String accentColor;
    public Typeface typeface;
    public final String textColorHex;
	// 0 lists media items, any other value lists notes
	public final int viewType;
	public static CacheManager colorPicker;
    public static AppCallbacks iconHelper;
    public static AppCallbacks themeHelper;

	public OptionAdapter(Context anchor, ArrayList list, int size, String color, String hex, int fontSize, Typeface type, int mode)
    {
		context = anchor;
		items = list;
		itemSize = size;
		textSize = fontSize;
		accentColor = color;
		typeface = type;
		textColorHex = hex;
		viewType = mode;
    }

	@Override
	public final int getItemCount()
	{
		// Both modes count the same list.
		switch (viewType)
		{
			case 0:
			return items.size();

			default:
			return items.size();
		}
	}

	@Override
	public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		switch (this.viewType)
		{
		case 0:
			{
			// For example, itemSize 1080 gives a 135 px icon with 18 px padding.
			int ivSize = itemSize / 8;
			int padding = itemSize / 60;

			OptionViewHolder holder;
			LinearLayout mainLayout;
			ImageView musicIcon;
			LinearLayout linearLayout;
			TextView songNameText, artistNameText;
			TextView durationTxt;

			mainLayout = new LinearLayout(context);
			LinearLayout.LayoutParams mainLP = new LinearLayout.LayoutParams(-1, -2);
			// These margins are raw pixels and do not scale with itemSize.
			mainLP.setMargins(30, 15, 30, 15);
			mainLayout.setLayoutParams(mainLP);
			mainLayout.setGravity(17);
			mainLayout.setOrientation(LinearLayout.HORIZONTAL);

			musicIcon = new ImageView(context);
			RelativeLayout.LayoutParams musicIconLP = new RelativeLayout.LayoutParams(ivSize, ivSize);
			musicIcon.setLayoutParams(musicIconLP);
			musicIconLP.addRule(13);
			// accentColor must be hex digits without the hash sign, which this line adds.
			musicIcon.setBackgroundColor(Color.parseColor("#" + accentColor));
			musicIcon.setPadding(padding, padding, padding, padding);
			musicIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.music_node));
			mainLayout.addView(musicIcon);

			linearLayout = new LinearLayout(context);
			// Zero width with weight 1 lets the text column take whatever width the icon and
			// duration leave.
			ViewGroup.LayoutParams linearLayout2LP = new LinearLayout.LayoutParams(0, -1, 1.0f);
			linearLayout.setLayoutParams(linearLayout2LP);
			((LinearLayout.LayoutParams)linearLayout2LP).setMargins(30, 0, 30, 0);
			linearLayout.setGravity(17);
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			mainLayout.addView(linearLayout);

			songNameText = new TextView(context);
			songNameText.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
			LauncherUtils.applyTextStyle(songNameText, 8, textSize, textColorHex, typeface, 0);
			linearLayout.addView(songNameText);

			artistNameText = new TextView(context);
			artistNameText.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
			linearLayout.addView(artistNameText);
			LauncherUtils.applyTextStyle(artistNameText, 4, textSize, textColorHex, typeface, 0);

			durationTxt = new TextView(context);
			durationTxt.setLayoutParams(new RelativeLayout.LayoutParams(-2, -1));
			mainLayout.addView(durationTxt);
			durationTxt.setGravity(17);
			LauncherUtils.applyTextStyle(durationTxt, 6, textSize, textColorHex, typeface, 0);

			// The holder reads views back by index in the order they were added: icon 0, text
			// column 1, duration 2.
			holder = new OptionViewHolder(mainLayout);
			holder.folderImage = (ImageView)mainLayout.getChildAt(0);
			
			linearLayout = (LinearLayout)mainLayout.getChildAt(1);
			holder.nameText = (TextView)linearLayout.getChildAt(0);
			holder.artistText = (TextView)linearLayout.getChildAt(1);
			holder.durationText = (TextView)mainLayout.getChildAt(2);			mainLayout.setOnClickListener(holder);			return holder;
		}
		default:
		{
			LinearLayout linear;
			TextView textView;
			TextView textView2;
			
			// For example, itemSize 1080 gives 43 px side margins, 21 px vertical margins and 18
			// px padding.
			int dim1 = (itemSize * 4) / 100;
			int dim1A = dim1 / 2;
			int dim2 = (itemSize) / 60;
			
			linear = new LinearLayout(context);
			LinearLayout.LayoutParams linear2LP = new LinearLayout.LayoutParams(-1, -2);
			linear2LP.setMargins(dim1, dim1A, dim1, dim1A);
			linear.setLayoutParams(linear2LP);
			linear.setGravity(17);
			linear.setPadding(dim2, dim2, dim2, dim2);
			// The 26 prefix makes a faint tint of the theme color, which must be six hex digits.
			linear.setBackgroundColor(Color.parseColor("#26" + Launcher.instance.getThemeColor()));
			linear.setOrientation(LinearLayout.VERTICAL);

			textView = new TextView(context);
			textView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
			LauncherUtils.applyTextStyle(textView, 18, textSize, textColorHex, typeface, Typeface.BOLD);
			linear.addView(textView);

			textView2 = new TextView(context);
			textView2.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
			linear.addView(textView2);
			LauncherUtils.applyTextStyle(textView2, 16, textSize, textColorHex, typeface, 0);

			NoteViewHolder holder = new NoteViewHolder(linear);
			holder.titleView = (TextView)linear.getChildAt(0);
			holder.detailView = (TextView)linear.getChildAt(1);
			// The holder handles both the tap and the long press.
			linear.setOnClickListener(holder);			linear.setOnLongClickListener(holder);			return holder;
		}
		}
	}

	@Override
	public final void onBindViewHolder(ViewHolder holder, int position)
	{
		switch (viewType)
		{
		case 0:
		{

			OptionViewHolder mediaHolder = (OptionViewHolder) holder;
			// An unbound holder reports -1, which the range check below rejects.
			int pos = mediaHolder.getAdapterPosition();
			if (items != null && pos >= 0 && pos < items.size())
			{
				mediaHolder.nameText.setText(((MediaItem)items.get(pos)).title);
				mediaHolder.nameText.setTypeface(typeface);
				mediaHolder.artistText.setText(((MediaItem)items.get(pos)).subtitle);
				mediaHolder.artistText.setTypeface(typeface);

				int durationNum = 3;
				try
				{
					durationNum = ((MediaItem)items.get(pos)).count;
				}
				catch (NumberFormatException e)
				{

				}
				// The duration text comes from the item's count, formatted by formatDuration.
				mediaHolder.durationText.setText(LauncherUtils.formatDuration(durationNum));
				mediaHolder.durationText.setTypeface(typeface);

				// Parsed on each bind, so a changed accentColor takes effect on rows as they are
				// rebound.
				int color = ColorUtil.parseColor(new StringBuilder("#"), accentColor);
				mediaHolder.folderImage.setBackgroundColor(color);
			}

		}
		break;
		default:
		{
			NoteViewHolder noteHolder = (NoteViewHolder) holder;
			int pos = noteHolder.getAdapterPosition();
			if (items != null && pos >= 0 && pos < items.size())
			{
				noteHolder.titleView.setText(((Note)items.get(pos)).title);
				noteHolder.titleView.setTypeface(typeface);
				noteHolder.detailView.setText(((Note)items.get(pos)).content);
				noteHolder.detailView.setTypeface(typeface);
				// The card's rounded background is set again on every bind, with the 40 alpha
				// prefix on the theme color.
				LauncherUtils.setRoundedGroupBackground((ViewGroup) noteHolder.itemView, "40" + Launcher.instance.getThemeColor(), "00000000", 0, 20);
			}

		}
		break;
		}
	}
}
