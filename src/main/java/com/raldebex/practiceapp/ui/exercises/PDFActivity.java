/*
 * Renders each page of a chapter PDF from the app's assets into a bitmap and adds them, one
 * ImageView each, to the pdf_pages layout. The asset is first copied into the cache directory and
 * then opened read-only with PdfRenderer. Any exception stops the work and is only printed,
 * leaving whatever pages were already added.
 */
package com.raldebex.practiceapp.ui.exercises;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.raldebex.practiceapp.BaseActivity;
import com.raldebex.practiceapp.R;
import com.raldebex.practiceapp.model.ResponseString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a chapter's passage: the PDF asset named by the "filename" extra, one image a page.
 */
public class PDFActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        String fileName = getIntent().getStringExtra("filename");
        setActionBar(this, ResponseString.PDF);
        LinearLayout pages = (LinearLayout) findViewById(R.id.pdf_pages);
        try {
            // PdfRenderer reads a seekable file, so the asset is copied to the cache first.
            File file = new File(getCacheDir(), new File(fileName).getName());
            InputStream in = getAssets().open(ResponseString.FILE_ANDROID_ASSETS_FOLDER + fileName);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            out.close();
            in.close();
            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            for (int index = 0; index < renderer.getPageCount(); index++) {
                PdfRenderer.Page page = renderer.openPage(index);
                // Width fills the display and height keeps the page's ratio. Multiplying first
                // keeps precision: a 612x792 page at width 1080 gives 1080*792/612 = 1397.
                Bitmap bitmap = Bitmap.createBitmap(Displaywidth, Displaywidth * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                // render draws over the bitmap's existing pixels, so the bitmap starts white
                // instead of transparent.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage.
                page.close();
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                image.setImageBitmap(bitmap);
                pages.addView(image);
            }
            renderer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
