package arengine;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera and the AR image-target engine, a device that is not rebuilt here. It
 * loads the target names of a dataset (an asset holding ImageTarget elements with a name) and
 * shows a plain camera view; seeCover(name) stands for the camera seeing a cover and reports a
 * target of the dataset to the running engine's callback.
 */
public class ImageTargetEngine {

    public interface Callback {
        void onTargetRecognised(String targetName);
    }

    private static ImageTargetEngine running;
    private final List<String> targetNames = new ArrayList<>();
    private final Callback callback;

    public ImageTargetEngine(Context context, String dataSet, Callback callback) throws Exception {
        this.callback = callback;
        InputStream in = context.getAssets().open(dataSet);
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(in, "UTF-8");
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "ImageTarget".equals(parser.getName())) {
                targetNames.add(parser.getAttributeValue(null, "name"));
            }
        }
        in.close();
    }

    /** The camera's picture: here a dark view asking for a cover. */
    public View getCameraView(Context context) {
        TextView view = new TextView(context);
        view.setBackgroundColor(Color.BLACK);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText("Camera: point it at a book cover");
        return view;
    }

    public void start() {
        running = this;
    }

    public void stop() {
        if (running == this) {
            running = null;
        }
    }

    /** The camera sees the cover of the given target; false when no engine runs or it is not in the dataset. */
    public static boolean seeCover(String targetName) {
        ImageTargetEngine engine = running;
        if (engine == null || !engine.targetNames.contains(targetName)) {
            return false;
        }
        engine.callback.onTargetRecognised(targetName);
        return true;
    }
}
