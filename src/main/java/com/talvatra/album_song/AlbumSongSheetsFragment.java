/*
 * Shows the lead sheet PDF of one song from a list of songs and lets the user page through it,
 * swipe between pages, pinch-zoom and drag, and step into the previous or next song. The song list
 * and start index arrive as fragment arguments. When the view is laid out, or when the hosting
 * activity reports an OBB mount, showPDFv21 opens the sheet from the mounted folder, renders every
 * page to a bitmap and shows the current one through setPdfImageView. setPdfImageView installs a
 * touch listener that drives the shared matrix mMatrix, the fields mState, zoomMode and
 * pageChanged, and a timer. After each non-pen event, Scale clamps the matrix before it is
 * applied.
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.parceler.Parcels;

public class AlbumSongSheetsFragment extends BaseFragment {

  private static String TAG = "AlbumSongSheetsFragment";

  /**
   * Index of the shown song in songs; the arrow buttons move it when the current sheet has no more
   * pages in that direction.
   */
  private Integer position;
  private Song song;
  private List<Song> songs;
  /**
   * One rendered bitmap per page of the current song's sheet, replaced whenever showPDFv21 loads a
   * sheet; pageIndex indexes it and pageCount is its length.
   */
  private Bitmap[] bitmaps;
  private int pageCount = 0;
  private int pageIndex = 0;
  /**
   * The bitmap that is shown and that penCanvas draws into; every setPdfImageView call sets it
   * anew.
   */
  private Bitmap mBitmap;

  /**
   * When true, touches draw strokes on the page instead of zooming, dragging or swiping, and Scale
   * and the matrix update are skipped.
   */
  private boolean penMode = false;
  private Paint penPaint = new Paint();
  private Canvas penCanvas;
  private final float penStrokeWidth = 5f;

  /**
   * mMatrix is the live image transform; mChangeMatrix holds a snapshot taken when a drag or pinch
   * starts, so each move rebuilds the transform from that snapshot rather than adding to the last
   * move.
   */
  private Matrix mMatrix = new Matrix();
  private Matrix mChangeMatrix = new Matrix();
  /**
   * Fit scale for the current page, set from the view size in showPDFv21 and
   * onConfigurationChanged; zooming below it snaps back to it, and zooming above mMaxScale
   * restores the snapshot.
   */
  private float mMinScaleX = 1f;
  private float mMinScaleY = 1f;
  private float mMaxScale = 5f;

  private static final int STATE_NONE = 0;
  private static final int STATE_DRAG = 1;
  private static final int STATE_ZOOM = 2;
  private int mState = STATE_NONE;
  /**
   * Touch point where a drag started; the drag offset is measured from it.
   */
  private PointF mFirstPointF = new PointF();
  /**
   * Finger spacing when the second finger went down; the zoom factor is the current spacing
   * divided by this.
   */
  private float mDistance = 1f;
  /**
   * Set once a pinch is applied and cleared when Scale snaps back to the fit scale; while set,
   * one-finger touches drag the page instead of swiping.
   */
  boolean zoomMode = false;
  
  /**
   * Blocks further page turns in the same gesture; it is cleared on each unzoomed touch down and
   * set by a turn or by touchTimer after 800 ms.
   */
  boolean pageChanged;
  Timer touchTimer;

  @Inject
  Navigator navigator;

  @BindView(R.id.pdfLayout)
  RelativeLayout pdfLayout;
  @BindView(R.id.pdfImageView)
  ImageView pdfImageView;
  @BindView(R.id.backwardBtn)
  ImageButton backwardBtn;
  @BindView(R.id.forwardBtn)
  ImageButton forwardBtn;

  public AlbumSongSheetsFragment() {
    // Required empty public constructor
  }

  /**
   * The keys "songs" and "position" are the ones onCreate reads back.
   */
  public static AlbumSongSheetsFragment newInstance(List<Song> songs, Integer position) {
    AlbumSongSheetsFragment fragment = new AlbumSongSheetsFragment();
    Bundle args = new Bundle();

    args.putParcelable("songs", Parcels.wrap(songs));
    args.putInt("position", position);

    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // position must be a valid index into songs, or get throws.
    if (getArguments() != null) {
      songs = Parcels.unwrap(getArguments().getParcelable("songs"));
      position = getArguments().getInt("position");
      song = songs.get(position);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_album_song_sheets, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Let Dagger 2 know we use this class to inject things with it
    ((MainActivity) Objects.requireNonNull(getActivity()))
        .getComponent()
        .inject(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_album_song, menu);
  }

  /**
   * Builds the path as the mount folder plus "/data/" plus the last segment of leadSheetPath, so a
   * sheet path ending in "a/song.pdf" under mount "/m" becomes "/m/data/song.pdf". A missing file
   * prints a stack trace and returns null.
   */
  public ParcelFileDescriptor openFileContents(String mountedObbPath) {
    System.out.println(mountedObbPath + "/data/" + Uri.parse(song.leadSheetPath).getLastPathSegment());
    File file = new File(mountedObbPath + "/data/" + Uri.parse(song.leadSheetPath).getLastPathSegment());
    try {
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      return null;
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    // The listener is registered before the new configuration is laid out, so it sees the rotated
    // width and height.
    ViewTreeObserver vto = pdfImageView.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        pdfImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // As in showPDFv21, both scales come from one axis so the page keeps its aspect ratio: in
        // portrait it fits the view width; in landscape it fits the view height and is moved right
        // by a quarter of the width. The listener removes itself, so this runs once per
        // configuration change.
        if (bitmaps != null && bitmaps[pageIndex] != null) {
          if (pdfImageView.getWidth() < pdfImageView.getHeight()) {
            mMinScaleX = (float) pdfImageView.getWidth() / bitmaps[pageIndex].getWidth();
            mMinScaleY = (float) pdfImageView.getWidth() / bitmaps[pageIndex].getWidth();
          } else {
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

    penPaint.setStrokeWidth(penStrokeWidth);

    // Loading waits for the first layout because the fit scale divides by the view's width or
    // height, which are zero before layout.
    ViewTreeObserver vto = pdfImageView.getViewTreeObserver();
    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        String mountedPath;
        // Sheets listed by PatchSongs are read from the patch OBB mount, and every other sheet
        // from the main OBB mount.
        if (PatchSongs.isInPatch(Uri.parse(song.leadSheetPath).getLastPathSegment())) {
          mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPatchPath();
        } else {
          mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPath();
        }
        // A null path means the OBB is not mounted yet and the mount callbacks below answer; an
        // empty path means there is no OBB and a toast is shown instead.
        if (mountedPath != null && !mountedPath.equals("")) {
          try {
            showPDFv21(mountedPath, false);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }else if (mountedPath != null) {
          Toast.makeText(getActivity(), "OBB file not found,please check if file exists or not", Toast.LENGTH_LONG).show();
        }
        pdfImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });

    ((MainActivity) Objects.requireNonNull(getActivity())).mountOBBPatchFile(new MainActivity.OBBCallbackListener() {
      @Override
      public void onCallback(String path) {
        // Only a song whose sheet is in the patch is shown from the patch mount.
        if (!PatchSongs.isInPatch(Uri.parse(song.leadSheetPath).getLastPathSegment())) return;
        if (!path.equals("")) {
          try {
            showPDFv21(path, false);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }else {
          Toast.makeText(getActivity(), "OBB file not found,please check if file exists or not", Toast.LENGTH_LONG).show();
        }
      }
    });

    ((MainActivity) Objects.requireNonNull(getActivity())).mountOBBFile(new MainActivity.OBBCallbackListener() {
      @Override
      public void onCallback(String path) {
        // A song whose sheet is in the patch is shown from the patch mount above.
        if (PatchSongs.isInPatch(Uri.parse(song.leadSheetPath).getLastPathSegment())) return;
        if (!path.equals("")) {
          try {
            showPDFv21(path, false);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }else {
          Toast.makeText(getActivity(), "OBB file not found,please check if file exists or not", Toast.LENGTH_LONG).show();
        }
      }
    });
  }

  /**
   * Goes back one page if there is one. On the first page it switches to the previous song and
   * opens its sheet at the last page (loadBefore true), so with songs A and B, going back from B's
   * page 0 shows A's last page. A null mount path loads nothing.
   */
  @OnClick(R.id.backwardBtn)
  public void onClickPrevious() {
    if (pageIndex > 0) {
      pageChanged = true;
      pageIndex--;

      pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right));
      setPdfImageView(bitmaps[pageIndex]);
      pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left));
    } else {
      if (!isFirstSong()) {
        song = songs.get(--position);
        String mountedPath = "";
        if (PatchSongs.isInPatch(Uri.parse(song.leadSheetPath).getLastPathSegment())) {
          mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPatchPath();
        } else {
          mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPath();
        }

        if(mountedPath != null) {
          try {
            showPDFv21(mountedPath, true);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Mirror of onClickPrevious: the next page if any, otherwise the next song opened at its first
   * page; on the last page of the last song nothing happens.
   */
  @OnClick(R.id.forwardBtn)
  public void onClickNext() {
    if (pageIndex < pageCount - 1) {
      pageChanged = true;
      pageIndex++;

      pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left));
      setPdfImageView(bitmaps[pageIndex]);
      pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
    } else {
      if (!isLastSong()) {
        song = songs.get(++position);

        String mountedPath= "";
        if (PatchSongs.isInPatch(Uri.parse(song.leadSheetPath).getLastPathSegment())) {
          mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPatchPath();
        } else {
          mountedPath = ((MainActivity) Objects.requireNonNull(getActivity())).getMountedObbPath();
        }

        if(mountedPath != null) {
          try {
            showPDFv21(mountedPath, false);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

      }
    }
  }

  /**
   * Opens the sheet under mountedObbPath and renders every page up front into a fixed-size ARGB
   * bitmap. It then shows page 0, or the last page when loadBefore is set, and dims each arrow to
   * half opacity at the ends of the list. For example, a 3-page sheet with loadBefore true starts
   * at pageIndex 2.
   */
  private void showPDFv21(String mountedObbPath, boolean loadBefore) {
    try {
      ParcelFileDescriptor pfd = openFileContents(mountedObbPath);
      PdfRenderer pdfRenderer = new PdfRenderer(pfd);

      pageIndex = 0;
      if (loadBefore) pageIndex = pdfRenderer.getPageCount() - 1;

      // Important: the destination bitmap must be ARGB (not RGB).
      pageCount = pdfRenderer.getPageCount();
      // A sheet with no pages returns here, leaving the bitmaps and image from the earlier sheet
      // in place.
      if (pageCount <= 0) {
        pdfRenderer.close();
        pfd.close();
        return;
      }

      bitmaps = new Bitmap[pageCount];
      for (int index = 0; index < pageCount; index++) {
        PdfRenderer.Page page = pdfRenderer.openPage(index);
        Bitmap b = Bitmap.createBitmap(1240,1605, Bitmap.Config.ARGB_8888);
        page.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        bitmaps[index] = b;
        page.close();
      }
      // Renderer and descriptor are closed once all pages are in bitmaps; later page turns use
      // only the bitmaps array.
      pdfRenderer.close();
      pfd.close();

      // In a 1080x1920 portrait view a 1240-wide page gets 1080/1240, about 0.87. In a 1920x1080
      // landscape view a 1605-high page gets 1080/1605, about 0.67.
      if (pdfImageView.getWidth() < pdfImageView.getHeight()) {
        mMinScaleX = (float) pdfImageView.getWidth() / bitmaps[pageIndex].getWidth();
        mMinScaleY = (float) pdfImageView.getWidth() / bitmaps[pageIndex].getWidth();
      } else {
        mMinScaleX = (float) pdfImageView.getHeight() / bitmaps[pageIndex].getHeight();
        mMinScaleY = (float) pdfImageView.getHeight() / bitmaps[pageIndex].getHeight();
      }
      setPdfImageView(bitmaps[pageIndex]);

      // Buttons
      if (isFirstSong()) {
        backwardBtn.setAlpha(0.5f);
      } else {
        backwardBtn.setAlpha(1.0f);
      }
      if(isLastSong()) {
        forwardBtn.setAlpha(0.5f);
      } else {
        forwardBtn.setAlpha(1.0f);
      }
    } catch (IOException e) {
      // the sheet stays as it was
    }
  }

  /**
   * Distance between the first two pointers, so at least two must be down; pointers 120 px apart
   * in x and 160 px in y give 200.
   */
  private float Spacing(MotionEvent event) {
    float x = event.getX(0) - event.getX(1);
    float y = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(x * x + y * y);
  }

  /**
   * Keeps mMatrix in bounds after each non-pen touch event. In zoom state, a scale under the fit
   * scale resets to the fit matrix and leaves zoom mode, and a scale over mMaxScale restores the
   * gesture's snapshot. In drag state it clamps the translation and writes the values back.
   */
  private void Scale(Bitmap bitmap) {
    // The values are read once, so both zoom checks test the scale as it was before any reset.
    float[] values = new float[9];
    mMatrix.getValues(values);
    if (mState == STATE_ZOOM) {
      if (values[Matrix.MSCALE_X] < mMinScaleX) {
        mMatrix.setScale(mMinScaleX, mMinScaleY);
        if (pdfImageView.getWidth() < pdfImageView.getHeight()) {
          mMatrix.postTranslate(0, 0);
        } else {
          mMatrix.postTranslate(pdfImageView.getWidth() / 2 / 2, 0);
        }
        zoomMode = false;
      }
      if (values[Matrix.MSCALE_X] > mMaxScale) {
        mMatrix.set(mChangeMatrix);
      }
    } else if (mState == STATE_DRAG) {
      // Lowest x offset allowed. A 1240-wide page at scale 2 is 2480 wide in a 1080-wide view, so
      // minTransX is -1400 and x stays in [-1400, 0] without a gap at either edge.
      float minTransX = 0f;
      if (bitmap.getWidth() * values[Matrix.MSCALE_X] > pdfImageView.getWidth()) {
        minTransX -= (bitmap.getWidth() * values[Matrix.MSCALE_X] - pdfImageView.getWidth());
      }
      float minTransY = 0f;
      float scaledImageHeight = bitmap.getHeight() * values[Matrix.MSCALE_Y];
      // When the page is shorter than the view, this lower bound stays 0, so the page keeps to the
      // top.
      minTransY = Math.min(0f, minTransY - (scaledImageHeight - pdfImageView.getHeight()));
      if (bitmap.getWidth() * values[Matrix.MSCALE_X] > pdfImageView.getWidth()) {
        //handle translateX
        if (values[Matrix.MTRANS_X] > 0) {
          values[Matrix.MTRANS_X] = 0;
        } else if (values[Matrix.MTRANS_X] < minTransX) {
          values[Matrix.MTRANS_X] = minTransX;
        }
      } else {
        //image narrower than the view: keep it inside the view
        if (values[Matrix.MTRANS_X] > pdfImageView.getWidth() - bitmap.getWidth() * values[Matrix.MSCALE_X]) {
          values[Matrix.MTRANS_X] = pdfImageView.getWidth() - bitmap.getWidth() * values[Matrix.MSCALE_X];
        } else if (values[Matrix.MTRANS_X] < minTransX) {
          values[Matrix.MTRANS_X] = minTransX;
        }
      }

      //handle translateY
      if (values[Matrix.MTRANS_Y] > 0) {
        values[Matrix.MTRANS_Y] = 0;
      } else if (values[Matrix.MTRANS_Y] < minTransY) {
        values[Matrix.MTRANS_Y] = minTransY;
      }
      mMatrix.setValues(values);
    }
  }

  /**
   * Shows the bitmap through mMatrix at the fit scale, shifted right by a quarter of the view
   * width in landscape. It points penCanvas at mBitmap and installs a new touch listener that uses
   * this page's size for pen mapping and for Scale. Every page turn and song load calls it, which
   * resets the matrix to the fit scale.
   */
  public void setPdfImageView(Bitmap bitmap) {
    this.mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
    mMatrix.setScale(mMinScaleX, mMinScaleX);

    if (pdfImageView.getWidth() > pdfImageView.getHeight()) {
      mMatrix.postTranslate(pdfImageView.getWidth() / 2 / 2, 0);
    }

    pdfImageView.setImageMatrix(mMatrix);

    // copy of the page that the pen draws on
    pdfImageView.setImageBitmap(this.mBitmap);
    // Canvas to draw on
    penCanvas = new Canvas(this.mBitmap);

    pdfImageView.setOnTouchListener(new View.OnTouchListener() {
      // Last touch position: the x where the finger went down for swipes, or the previous stroke
      // point for the pen.
      float startX;
      float startY;

      @Override
      public boolean onTouch(View v, MotionEvent event) {
        float[] values = new float[9];
        // ACTION_MASK strips the pointer index, so a second finger's down and up arrive as
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
          case MotionEvent.ACTION_DOWN:
            if (penMode) {
              startX = event.getX();
              startY = event.getY();
            } else {
              if (!zoomMode) {
                // A daemon timer marks the gesture done after 800 ms, so a swipe counts only if it
                // passes 100 px within that time.
                touchTimer = new Timer(true);
                touchTimer.schedule(new touchTimerTask(), 800);
                pageChanged = false;
                startX = event.getX();
              } else {
                //zoomed in: start dragging the image
                mChangeMatrix.set(mMatrix);
                mFirstPointF.set(event.getX(), event.getY());
                mState = STATE_DRAG;
              }
            }
            break;
          case MotionEvent.ACTION_POINTER_DOWN:
            if (!penMode) {
              mDistance = Spacing(event);
              // Under 10 px the fingers count as too close for a pinch, and the state stays as it
              // was.
              if (Spacing(event) > 10f) {
                //fingers far enough apart: start zooming
                mChangeMatrix.set(mMatrix);
                mState = STATE_ZOOM;
              }
            }
            break;
          case MotionEvent.ACTION_MOVE: {
            if (penMode) {
              mMatrix.getValues(values);
              // Maps screen points to page-bitmap points by undoing the matrix. At scale 2 with x
              // offset -400, leftX is 200, so a touch at x 300 lands at 350 in the bitmap.
              if (bitmap.getWidth() * values[Matrix.MSCALE_X] > pdfImageView.getWidth() ) {
                float leftX = Math.abs(values[Matrix.MTRANS_X]) / values[Matrix.MSCALE_X];
                float topY = Math.abs(values[Matrix.MTRANS_Y]) / values[Matrix.MSCALE_Y];
                penCanvas.drawLine(leftX + startX / values[Matrix.MSCALE_X], topY + startY / values[Matrix.MSCALE_Y], leftX + event.getX() / values[Matrix.MSCALE_X], topY + event.getY() / values[Matrix.MSCALE_Y], penPaint);
              } else {
                // When the page is no wider than the view, the scaled offset is subtracted
                // instead: at scale 0.87 with offset 0, x 540 maps to about 621.
                float trans = values[Matrix.MTRANS_X] / values[Matrix.MSCALE_X];
                float topY = (startY + Math.abs(values[Matrix.MTRANS_Y])) / values[Matrix.MSCALE_Y];
                penCanvas.drawLine(startX / values[Matrix.MSCALE_X] - trans, topY, event.getX() / values[Matrix.MSCALE_X] - trans, (event.getY() + Math.abs(values[Matrix.MTRANS_Y])) / values[Matrix.MSCALE_Y], penPaint);
              }
              // Each move draws one segment from the last point and then advances the start, so
              // the segments join into one stroke.
              startX = event.getX();
              startY = event.getY();
              pdfImageView.invalidate();
            } else if (mState == STATE_DRAG) {
              // Rebuilds from the snapshot plus the whole offset since touch down, so repeated
              // moves do not add up.
              mMatrix.set(mChangeMatrix);
              mMatrix.postTranslate(event.getX() - mFirstPointF.x, event.getY() - mFirstPointF.y);
            } else if (mState == STATE_ZOOM) {
              float newDist = Spacing(event);
              if (newDist > 10f) {
                zoomMode = true;
                mMatrix.set(mChangeMatrix);
                // Fingers 200 px apart at the start and 300 px now give 1.5, applied about the
                // view centre on top of the snapshot.
                float tScale = newDist / mDistance;
                mMatrix.postScale(tScale, tScale, pdfImageView.getWidth() / 2f, pdfImageView.getHeight() / 2f);
              }
            } else if (!zoomMode) {
              // Reached only with no zoom and no drag or pinch under way, so a one-finger move
              // becomes a swipe check.
              pageChange(event, startX);
            }
            break;
          }
          case MotionEvent.ACTION_POINTER_UP:
            if (!penMode) {
              mState = STATE_NONE;
            }
            break;
          case MotionEvent.ACTION_CANCEL:
          case MotionEvent.ACTION_UP: {
            if (!penMode) {
              // Cancelling ends the timer, so it cannot set pageChanged after the finger lifts.
              if (touchTimer != null) {
                touchTimer.cancel();
                touchTimer.purge();
              }
            }
            break;
          }
        }
        // The matrix is clamped and applied after every event except in pen mode, where only the
        // view is redrawn.
        if (!penMode) {
          Scale(bitmap);
          pdfImageView.setImageMatrix(mMatrix);
        }
        return true;
      }

    });
  }

  /**
   * Runs on the timer's thread after 800 ms of holding and sets pageChanged, so a slow drag no
   * longer turns the page.
   */
  public class touchTimerTask extends TimerTask {
    @Override
    public void run() {
      pageChanged = true;
    }
  }

  /**
   * Turns one page when the finger has moved more than 100 px from startX. Moving from 500 to 380
   * gives -120 and shows the next page; moving to 620 gives +120 and shows the previous one. It
   * never crosses into another song, and setting pageChanged allows one turn per gesture.
   */
  private void pageChange(MotionEvent event, float startX) {
    //翻页效果
    if (pageCount > 1 && !pageChanged) {//Page animation
      float endX = event.getX();
      float deltaX = endX - startX;
      if (deltaX > 100) {//Displays the previous screen.
        if (pageIndex > 0) {
          pageChanged = true;
          pageIndex--;
          pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right));
          setPdfImageView(bitmaps[pageIndex]);
          pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left));
        }
      } else if (deltaX < -100) {//Displays the next screen.
        if (pageIndex < pageCount - 1) {
          pageChanged = true;
          pageIndex++;
          pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left));
          setPdfImageView(bitmaps[pageIndex]);
          pdfImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right));
        }
      }
    }
  }

  /**
   * Used to dim the arrows and to stop stepping past either end of the list; with three songs,
   * position 0 is first and position 2 is last.
   */
  private Boolean isFirstSong() {
    return position.intValue() == 0;
  }

  private Boolean isLastSong() { return position.intValue() == songs.size() - 1; }
}
