// Stand-in for the AID SDK's AdController: it counts the attempts to show each type of dialog,
// asks the blocker, and unless blocked shows a plain dialog in place of an ad.
package jp.live_aid.aid;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.util.Log;

import java.util.EnumMap;
import java.util.Map;

public class AdController {

	public enum CreativeStyle { PLAIN_TEXT, POPUP_IMAGE }

	public enum DialogType { ON_DEMAND, ON_EXIT }

	public interface DialogBlocker {
		boolean shouldBlock(AdController ctrl, DialogType dialogType);
	}

	private static final String TAG = "AID";

	private final String mediaCode;
	private final Activity activity;
	private final Map<DialogType, Integer> attempts = new EnumMap<>(DialogType.class);
	private CreativeStyle creativeStyle = CreativeStyle.PLAIN_TEXT;
	private DialogBlocker dialogBlocker;

	public AdController(String mediaCode, Activity activity) {
		this.mediaCode = mediaCode;
		this.activity = activity;
	}

	public void setCreativeStyle(CreativeStyle creativeStyle) {
		this.creativeStyle = creativeStyle;
	}

	public void setDialogBlocker(DialogBlocker dialogBlocker) {
		this.dialogBlocker = dialogBlocker;
	}

	public void startPreloading() {
		Log.i(TAG, mediaCode + " startPreloading");
	}

	public int countAttemptsToShowDialogOfType(DialogType type) {
		Integer count = attempts.get(type);
		return count == null ? 0 : count;
	}

	public void showDialog(DialogType type) {
		int attempt = countAttemptsToShowDialogOfType(type) + 1;
		attempts.put(type, attempt);
		if (dialogBlocker != null && dialogBlocker.shouldBlock(this, type)) {
			Log.i(TAG, mediaCode + " " + type + " attempt " + attempt + " blocked");
			return;
		}
		Log.i(TAG, mediaCode + " " + type + " attempt " + attempt + " shown, " + creativeStyle);
		Dialog dialog = new AlertDialog.Builder(activity)
				.setMessage("AID " + type + " (" + creativeStyle + ")")
				.setPositiveButton("OK", null)
				.create();
		dialogDidCreated(dialog);
		dialog.show();
	}

	protected void dialogDidCreated(Dialog d) {
	}
}
