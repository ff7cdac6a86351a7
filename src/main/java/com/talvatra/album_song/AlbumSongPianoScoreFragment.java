/*
 * Shows a song's piano score PDF from a mounted OBB file, turning its pages by swipe and letting
 * the user zoom, drag or draw with a pen. onViewCreated waits for the first layout and for the OBB
 * mount callback. Either one calls showPDFv21, which renders every page with PdfRenderer, computes
 * the fit scale from the view size and passes page 0 to setPdfImageView. setPdfImageView installs
 * the touch listener. The listener and Scale share mMatrix, mChangeMatrix, mState and zoomMode,
 * and every non-pen event ends with Scale clamping the matrix before the view gets it. The arrow
 * buttons move position through the song list and reload.
 */
package com.talvatra.album_song;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvatra.R;
import com.talvatra.common.BaseFragment;
import com.talvatra.common.Navigator;
import com.talvatra.main.MainActivity;
import com.talvatra.main.PatchSongs;
import com.talvatra.models.Song;
import com.talvatra.models.SongType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.parceler.Parcels;

public class AlbumSongPianoScoreFragment extends BaseFragment
{
    @Inject Navigator navigator;

    @BindView(R.id.pdfImageView) ImageView pdfImageView;
    @BindView(R.id.pdfLayout) RelativeLayout pdfLayout;

    @BindView(R.id.forwardBtn) ImageButton forwardBtn;
    @BindView(R.id.backwardBtn) ImageButton backwardBtn;

    /**
     * Read from the fragment arguments in onCreate; position indexes songs and is moved by the
     * arrow buttons, and song is the entry it points at.
     */
    private List <Song> songs;
    private Integer position;
    private Song song;

    private static String TAG = "AlbumSongSheetsFragment";

    /**
     * pageIndex indexes bitmaps, which holds one rendered bitmap per PDF page; showPDFv21 resets
     * all three.
     */
    private int pageIndex = 0;
    private int pageCount = 0;
    private Bitmap bitmaps[];

    /**
     * While true, touches draw pen strokes on penCanvas instead of swiping, zooming or dragging.
     */
    private boolean penMode = false;
    private Paint penPaint = new Paint();
    /**
     * Bitmap the view shows and penCanvas draws on; rebuilt from the page bitmap on every
     * setPdfImageView call.
     */
    private Bitmap brushBitmap;
    private Canvas penCanvas;
    private final float penStrokeWidth = 5f;

    /**
     * mMatrix is the image matrix applied to pdfImageView; mChangeMatrix holds it as it was when a
     * drag or pinch began, and each move rebuilds mMatrix from that snapshot.
     */
    private Matrix mMatrix = new Matrix();
    private Matrix mChangeMatrix = new Matrix();
    /**
     * Fit scale set by showPDFv21 and onConfigurationChanged; zooming below it snaps back, and
     * mMaxScale caps zoom-in.
     */
    private float mMinScaleX = 1.0f;
    private float mMinScaleY = 1.0f;
    private float mMaxScale = 5.0f;

    private static final int STATE_NONE = 0;
    private static final int STATE_DRAG = 1;
    private static final int STATE_ZOOM = 2;

    private int mState = STATE_NONE;

    /**
     * Finger position at the start of a drag, and finger spacing at the start of a pinch.
     */
    private PointF mFirstPointF = new PointF();
    private float mDistance = 1f;

    /**
     * Clamps mMatrix after each non-pen touch event. In zoom state a scale below the fit scale
     * resets to the fit matrix and leaves zoom mode, and a scale above mMaxScale restores the
     * snapshot from the gesture start. In drag state the translation is clamped so the page cannot
     * slide away from the view edges.
     */
    private void Scale(Bitmap bitmap) {
        float[] values = new float[9];
        mMatrix.getValues(values);

        // Scale and move
        if (mState == STATE_ZOOM) {
            if(values[Matrix.MSCALE_X] < mMinScaleX) {
                mMatrix.setScale(mMinScaleX, mMinScaleY);

                if(pdfImageView.getWidth()<pdfImageView.getHeight()){
                    mMatrix.postTranslate(0,  0);
                }else{
                    // Landscape shifts the page right by a quarter of the view width, e.g. width
                    // 1920 gives offsetX 480. The division is integer, so an odd half width loses
                    // its remainder.
                    int halfViewWidth = pdfImageView.getWidth() / 2;
                    float offsetX = halfViewWidth / 2;

                    mMatrix.postTranslate(offsetX,  0);
                }
                // Clearing zoomMode lets one-finger moves turn pages again.
                zoomMode = false;
            }

            // Tested against the values read before any reset above. Going past the cap undoes the
            // whole pinch step rather than stopping at exactly mMaxScale.
            if(values[Matrix.MSCALE_X] > mMaxScale) {
                mMatrix.set(mChangeMatrix);
            }
        }
        else if(mState == STATE_DRAG){
            // Most negative x offset that still keeps the page's right edge at the view's right
            // edge. Example: width 1240 at scale 2 is 2480; in a 1080 view minTransX is -1400.
            float minTransX = 0f;
            if((bitmap.getWidth() * values[Matrix.MSCALE_X]) > pdfImageView.getWidth()){
                minTransX = 0f - ((bitmap.getWidth() * values[Matrix.MSCALE_X]) - pdfImageView.getWidth());
            }

            // This is negative when the scaled page is taller than the view. When the page is
            // shorter it is 0, and the checks below then pin MTRANS_Y to 0.
            float minTransY = Math.min(0f, 0f - ((bitmap.getHeight() * values[Matrix.MSCALE_Y]) - pdfImageView.getHeight()));

            // A page wider than the view keeps MTRANS_X between minTransX and 0, so neither side
            // edge moves into the view.
            if((bitmap.getWidth() * values[Matrix.MSCALE_X]) > pdfImageView.getWidth()){
                if(values[Matrix.MTRANS_X] > 0){
                    values[Matrix.MTRANS_X] = 0;
                }else if(values[Matrix.MTRANS_X] < minTransX){
                    values[Matrix.MTRANS_X] = minTransX;
                }
            }else{
                // A narrower page may shift right only until its right edge meets the view edge.
                // Example: 1240 at scale 0.5 is 620 wide, so in a 1080 view the limit is 460.
                // minTransX is 0 here, which keeps the left edge at or right of 0.
                if(values[Matrix.MTRANS_X] > (pdfImageView.getWidth() - (bitmap.getWidth() * values[Matrix.MSCALE_X]))){
                    values[Matrix.MTRANS_X] = pdfImageView.getWidth() - (bitmap.getWidth() * values[Matrix.MSCALE_X]);
                }else if(values[Matrix.MTRANS_X] < minTransX){
                    values[Matrix.MTRANS_X] = minTransX;
                }
            }

            // The top edge never moves below the view top.
            if(values[Matrix.MTRANS_Y] > 0){
                values[Matrix.MTRANS_Y] = 0;
            }else if(values[Matrix.MTRANS_Y] < minTransY){
                values[Matrix.MTRANS_Y] = minTransY;
            }

            mMatrix.setValues(values);
        }
    }

    /**
     * Distance between the first two pointers, e.g. (0,0) and (30,40) give 50. It needs at least
     * two pointers, and it is only called on a second pointer down or in zoom state.
     */
    private float Spacing(MotionEvent event){
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float)Math.sqrt(x * x + y * y);
    }

    /**
     * touchTimer starts on each non-zoom down, and after 800 ms its task sets pageChanged, which
     * blocks page turning for the rest of that press. zoomMode turns one-finger gestures into
     * drags instead of swipes.
     */
    Timer touchTimer;
    boolean pageChanged;
    boolean zoomMode = false;

    /**
     * Turns at most one page per gesture. A move of more than 100 px right of the down point goes
     * back one page, and a move of more than 100 px left goes forward, within 0 and pageCount - 1.
     * Example: startX 500 and x 380 give deltaX -120, so the next page opens.
     */
    private void pageChange(MotionEvent event, float startX){
        if(pageCount > 1 && !pageChanged){
            float deltaX = event.getX() - startX;

            if(deltaX > 100f && pageIndex > 0) {
                pageChanged = true;
                --pageIndex;

                pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right));
                // setPdfImageView also resets the matrix to the fit scale and installs a new touch
                // listener for the new page.
                setPdfImageView(bitmaps[pageIndex]);
                pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left));
            }else if(deltaX < -100f && pageIndex < pageCount - 1) {
                pageChanged = true;
                ++pageIndex;

                pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left));
                setPdfImageView(bitmaps[pageIndex]);
                pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
            }
        }
    }

    /**
     * Shows one page. It builds brushBitmap from the page, resets mMatrix to the fit scale, binds
     * penCanvas to brushBitmap and installs a touch listener. That listener captures this page
     * bitmap for Scale and for the pen coordinate math. mMinScaleX must be set before the call.
     */
    public void setPdfImageView(final Bitmap bitmap){
        brushBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());

        // mMinScaleX is used for both axes; every caller computes the two fit scales as equal.
        mMatrix.setScale(this.mMinScaleX, this.mMinScaleX);

        // Same quarter-width shift as Scale and onConfigurationChanged use in landscape.
        if (pdfImageView.getWidth() > pdfImageView.getHeight()) {
            mMatrix.postTranslate(pdfImageView.getWidth() / 2 / 2, 0);
        }
        pdfImageView.setImageMatrix(mMatrix);

        pdfImageView.setImageBitmap(brushBitmap);
        penCanvas = new Canvas(brushBitmap);

        pdfImageView.setOnTouchListener(new View.OnTouchListener() {
            // Per-listener state: the swipe origin, or the previous pen point.
            float startX;
            float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float[] values = new float[9];

                // Masking drops the pointer index, so a second finger's down and up match the
                // POINTER cases.
                switch (event.getAction()&MotionEvent.ACTION_MASK){
                    case MotionEvent.ACTION_DOWN:
                        if(!penMode) {
                            if(!zoomMode) {
                                // A daemon timer for each press; ACTION_UP or CANCEL cancels it.
                                touchTimer = new Timer(true);
                                touchTimer.schedule(new touchTimerTask(), 800);
                                pageChanged = false;
                                startX = event.getX();
                            }
                            else{
                                // In zoom mode one finger drags, measured from the matrix and
                                // finger point saved here.
                                mChangeMatrix.set(mMatrix);
                                mFirstPointF.set(event.getX(), event.getY());
                                mState = STATE_DRAG;
                            }
                        }
                        else{
                            startX = event.getX();
                            startY = event.getY();
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        if(!penMode) {
                            mDistance = Spacing(event);
                            // Zoom starts only when the fingers are more than 10 px apart, so the
                            // mDistance divided into the scale is above 10.
                            if(Spacing(event) > 10f) {
                                mChangeMatrix.set(mMatrix);
                                mState = STATE_ZOOM;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (penMode) {
                            mMatrix.getValues(values);

                            // Pen strokes map view coordinates to bitmap coordinates by dividing
                            // by the scale and undoing the translation. When the page is wider,
                            // Scale keeps the translations at or below 0, so their absolute values
                            // are added. Example: scale 2, MTRANS_X -400, touch x 300 gives 150 +
                            // 200 = 350.
                            if ((bitmap.getWidth() * values[Matrix.MSCALE_X]) > pdfImageView.getWidth()) {
                                float offsetX = Math.abs(values[Matrix.MTRANS_X]) / values[Matrix.MSCALE_X];
                                float offsetY = Math.abs(values[Matrix.MTRANS_Y]) / values[Matrix.MSCALE_Y];

                                penCanvas.drawLine((startX / values[Matrix.MSCALE_X] + offsetX), (startY / values[Matrix.MSCALE_Y] + offsetY),
                                        (event.getX() / values[Matrix.MSCALE_X] + offsetX), (event.getY() / values[Matrix.MSCALE_Y] + offsetY), penPaint);
                            } else {
                                // A narrower page can have a positive x translation, so it is
                                // subtracted. Example: scale 0.5, MTRANS_X 460, touch x 500 gives
                                // 1000 - 920 = 80.
                                float offsetX = values[Matrix.MTRANS_X] / values[Matrix.MSCALE_X];

                                penCanvas.drawLine((startX / values[Matrix.MSCALE_X] - offsetX), ((startY + Math.abs(values[Matrix.MTRANS_Y])) / values[Matrix.MSCALE_Y]),
                                        (event.getX() / values[Matrix.MSCALE_X] - offsetX), ((event.getY() + Math.abs(values[Matrix.MTRANS_Y])) / values[Matrix.MSCALE_Y]), penPaint);
                            }

                            // The next segment starts where this one ended, so the stroke is
                            // continuous.
                            startX = event.getX();
                            startY = event.getY();

                            // The canvas wrote into the shown bitmap, so a redraw is enough to
                            // show the stroke.
                            pdfImageView.invalidate();
                        }else if(mState == STATE_DRAG){
                            // Rebuilding from the snapshot plus the total finger offset avoids
                            // adding up small per-move steps.
                            mMatrix.set(mChangeMatrix);
                            mMatrix.postTranslate(event.getX() - mFirstPointF.x, event.getY() - mFirstPointF.y);
                        }
                        else if(mState == STATE_ZOOM){
                            float distance = Spacing(event);
                            if(distance > 10f){
                                // Once a pinch scales, swipes stay off until Scale resets below
                                // the fit scale.
                                zoomMode = true;
                                mMatrix.set(mChangeMatrix);
                                // The scale is relative to the starting spacing and applied around
                                // the view centre. Example: 200 px growing to 300 px gives 1.5
                                // times the saved matrix.
                                float scale = distance / mDistance;
                                mMatrix.postScale(scale, scale, pdfImageView.getWidth() / 2f, pdfImageView.getHeight() / 2f);
                            }
                        } else if(!zoomMode){
                            // A one-finger move with no zoom only checks for a page swipe.
                            pageChange(event, startX);
                        }
                        break;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Stops the press timer and its thread; the next down creates a new one.
                        if(!penMode && touchTimer != null){
                            touchTimer.cancel();
                            touchTimer.purge();
                        }
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        // Lifting any finger ends the drag or zoom state, and Spacing is not
                        // called again until a new pinch.
                        if(!penMode)
                            mState = STATE_NONE;
                        break;
                    default:
                        break;
                }
                // Pen mode skips clamping, so the page cannot move while drawing.
                if(!penMode) {
                    Scale(bitmap);
                    pdfImageView.setImageMatrix(mMatrix);
                }
                // Consuming every event keeps the whole gesture coming to this listener.
                return true;
            }
        });
    }

    /**
     * Runs on the timer's thread 800 ms after a press. Setting pageChanged means a press held that
     * long before moving turns no page.
     */
    public class touchTimerTask extends TimerTask{
        @Override
        public void run() {
            pageChanged = true;
        }
    }


    public AlbumSongPianoScoreFragment(){
    }

    /**
     * Arguments are read back in onCreate. Auto-unboxing position throws NullPointerException if
     * it is null.
     */
    public static AlbumSongPianoScoreFragment newInstance(List<Song> songs, Integer position) {
        AlbumSongPianoScoreFragment fragment = new AlbumSongPianoScoreFragment();

        Bundle args = new Bundle();
        args.putParcelable("songs", Parcels.wrap(songs));
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null){
            songs = Parcels.unwrap(getArguments().getParcelable("songs"));
            position = getArguments().getInt("position");
            // position must be a valid index into songs.
            song = songs.get(position);
        }
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        return inflater.inflate(R.layout.fragment_album_song_sheets, container, false);
    }

    @Override public void onActivityCreated ( Bundle savedInstanceState ) {
        // navigator is only set after this point, through the activity's component.
        super.onActivityCreated(savedInstanceState);
        ((MainActivity) Objects.requireNonNull(getActivity())).getComponent().inject(this);
    }

    @Override public void onDestroy ( ) {
        super.onDestroy();
    }

    @Override public void onDetach ( ) {
        super.onDetach();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_album_song, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item opens the settings screen for the current list and position.
        navigator.navigate(AlbumSongSettingsFragment.newInstance(SongType.LEADSHEETS, songs, position));

        return true;
    }



    /**
     * Builds the path from the mount path, "/pianoScore/" and the last segment of the song's score
     * path, so "a/b.pdf" becomes mount/pianoScore/b.pdf. It returns null when the file cannot be
     * opened.
     */
    public ParcelFileDescriptor openFileContents(String mountedObbPath) {
        File file = new File(mountedObbPath + "/pianoScore/" + Uri.parse(song.getPianoScorePath()).getLastPathSegment());

        try {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * After a rotation it waits for one layout so the view reports its new size. It then
     * recomputes the fit scale for the current page and resets the matrix.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        final ViewTreeObserver observer = pdfImageView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removed first so this runs only once per configuration change.
                pdfImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if(bitmaps != null && bitmaps[pageIndex] != null) {
                    // Portrait fits the width, e.g. a 1080 view and 1240 bitmap give about 0.871.
                    if (pdfImageView.getWidth() < pdfImageView.getHeight() ) {
                        mMinScaleX = (float) pdfImageView.getWidth() / bitmaps[pageIndex].getWidth();
                        mMinScaleY = (float) pdfImageView.getWidth() / bitmaps[pageIndex].getWidth();
                    }
                    else {
                        // As in showPDFv21, both scales come from one axis so the aspect ratio is
                        // kept: in landscape the page is fitted to the view height.
                        mMinScaleX = (float) pdfImageView.getHeight() / bitmaps[pageIndex].getHeight();
                        mMinScaleY = (float) pdfImageView.getHeight() / bitmaps[pageIndex].getHeight();
                    }

                    mMatrix.setScale(mMinScaleX, mMinScaleY);

                    if (pdfImageView.getWidth() > pdfImageView.getHeight()) {
                        mMatrix.postTranslate(pdfImageView.getWidth() / 2 / 2, 0);
                    }

                    pdfImageView.setImageMatrix(mMatrix);
                }
            }
        });

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        pdfImageView.setVisibility(View.VISIBLE);
        pdfLayout.setVisibility(View.GONE);

        // penPaint is otherwise left at its defaults.
        penPaint.setStrokeWidth(penStrokeWidth);

        final ViewTreeObserver observer = pdfImageView.getViewTreeObserver();
        // Waiting for layout means showPDFv21 sees a non-zero view size when it computes the fit
        // scale.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                String mountedPath;

                // Scores listed by PatchSongs are read from the patch OBB, the others from the
                // main OBB.
                if(PatchSongs.isInPatch(Uri.parse(song.getPianoScorePath()).getLastPathSegment())) {
                    mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPatchPath();
                }else{
                    mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPath();
                }

                // A null mount path means the OBB is not mounted yet and the mount callback below
                // answers; an empty one means there is no OBB, and a toast is shown.
                if(mountedPath != null && !mountedPath.equals("")) {
                    try {
                        showPDFv21(mountedPath);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else if(mountedPath != null){
                    Toast.makeText(getActivity(), "OBB file not found,please check if file exists or not", Toast.LENGTH_LONG).show();
                }
                // One-shot: the page is loaded from here on the first layout only.
                pdfImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        ((MainActivity) Objects.requireNonNull(getActivity())).mountOBBFile(new MainActivity.OBBCallbackListener() {
            @Override
            public void onCallback(String mountedPath) {
                if(!mountedPath.equals("")) {
                    try {
                        // This and the layout listener may both load the score; each showPDFv21
                        // call resets the page state, so a second call reloads from the start.
                        showPDFv21(mountedPath);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                else {
                    Toast.makeText(getActivity(), "OBB file not found,please check if file exists or not", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @OnClick(R.id.backwardBtn)
    public void onClickPrevious(){
        if(!isFirstSong()){
            song = songs.get(--position);

            String mountedPath;
            if(PatchSongs.isInPatch(Uri.parse(song.getPianoScorePath()).getLastPathSegment())){
                mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPatchPath();
            } else{
                mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPath();
            }

            if(mountedPath != null) {
                try {
                    showPDFv21(mountedPath);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick(R.id.forwardBtn)
    public void onClickNext(){
        if(!isLastSong()){
            song = songs.get(++position);

            String mountedPath;
            if (PatchSongs.isInPatch(Uri.parse(song.getPianoScorePath()).getLastPathSegment())) {
                mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPatchPath();
            } else{
                mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPath();
            }

            if (mountedPath != null) {
                try {
                    showPDFv21(mountedPath);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * @param mountedObbPath path of the mounted OBB file
     */
    private void showPDFv21(String mountedObbPath) {
        // Opens the current song's score, renders every page, sets the fit scale from the view and
        // page 0, shows page 0 and dims the arrows at the ends of the list. An IOException is
        // dropped here; other exceptions go to the callers, which log them.
        try {
            ParcelFileDescriptor fileDescriptor = openFileContents(mountedObbPath);
            PdfRenderer renderer = new PdfRenderer(fileDescriptor);

            pageIndex = 0;
            pageCount = renderer.getPageCount();
            // An empty PDF returns early, leaving the previous song's bitmaps and view in place.
            if(pageCount <= 0) {
                renderer.close();
                fileDescriptor.close();
                return;
            }
            bitmaps = new Bitmap[pageCount];

            PdfRenderer.Page currentPage;
            for(int i = 0; i < pageCount; ++i) {
                currentPage = renderer.openPage(i);

                // Every page gets a new ARGB_8888 bitmap of the same fixed size, so a fit scale
                // from page 0 holds for all pages. All pages stay in memory at 4 bytes per pixel.
                bitmaps[i] = Bitmap.createBitmap(1240, 1605, Bitmap.Config.ARGB_8888);
                currentPage.render(bitmaps[i], null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next is opened.
                currentPage.close();
            }
            renderer.close();
            fileDescriptor.close();

            // Landscape fits the height, e.g. a view 1000 high gives 1000 / 1605, about 0.623;
            // setPdfImageView then shifts the page by a quarter of the width.
            if (pdfImageView.getWidth() < pdfImageView.getHeight() ) {
                mMinScaleY = mMinScaleX = (float) pdfImageView.getWidth() / bitmaps[pageIndex].getWidth();
            }
            else {
                mMinScaleX = mMinScaleY = (float) pdfImageView.getHeight() / bitmaps[pageIndex].getHeight();
            }

            setPdfImageView(bitmaps[pageIndex]);

            // The arrows are dimmed to half opacity at the ends; they stay clickable, but the
            // click handlers ignore them.
            if(isFirstSong())
                backwardBtn.setAlpha(0.5f);
            else
                backwardBtn.setAlpha(1f);

            if(isLastSong())
                forwardBtn.setAlpha(0.5f);
            else
                forwardBtn.setAlpha(1f);
        } catch (IOException e) {
        }
    }

    /**
     * position is unboxed for the comparison, so a null position throws.
     */
    private Boolean isFirstSong(){
        return position == 0;
    }

    private Boolean isLastSong() {
        return position == songs.size() - 1;
    }
}
