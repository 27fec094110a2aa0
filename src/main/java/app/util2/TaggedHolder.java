/*
 * Bundles many unrelated helpers into one class: each instance carries a fixed kind number and
 * three untyped slots, first, second and third. Each constructor fills the slots for one role, and
 * each method casts them back to the types that role stored. The roles include a write-then-rename
 * file helper, a styled-attribute reader, Room reads and writes on a work database, a JobScheduler
 * upload scheduler, a trie-based emoji-sequence matcher, interstitial-ad callbacks and two
 * upload-result handlers. Interface methods shared by several roles branch on kind, and a method
 * called on an instance built for another role can cast a slot to a type it does not hold. Some
 * roles need calls in order: openOutputStream before commitWrite or abortWrite, and attribute
 * reads before recycleAttributes.
 */
package app.util2;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.appcompat.content.res.AppCompatResources;
import com.google.android.datatransport.runtime.logging.Logging;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.lifecycle.LifecycleRegistry;
import androidx.core.content.res.ResourcesCompat;
import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.h_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.internal.ads.lu1;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.elneria.rbxcounter.rbxcalculator.tips.MyApplication;
import com.elneria.rbxcounter.rbxcalculator.tips.service.MusicService;

import d6.m1_2;

import e1.r_2;
import e1.v_2;


import j.h0_2;

import j2.j_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.Adler32;

import l5.k;

import m7.m0_2;
import m7.n0_2;
import m7.p0_2;
import m7.r0_2;
import m7.w0_2;



import r7.d4_2;
import r7.e0_2;
import r7.f4_2;
import r7.h3_2;
import r7.k4;
import r7.n1_2;
import r7.o_2;
import r7.p2_2;
import r7.r2_2;
import r7.t0_2;
import r7.u2_2;
import r7.v0_2;
import r7.v3_2;
import r7.x0;

import y6.m_2;


/**
 * Each implemented interface is served only by the kinds whose constructor stored matching slot
 * contents. The ad callbacks a, b, c, d, e, g and h expect an Activity in first and two callbacks
 * in second and third. k expects the String, object and uploader placed by the four-argument
 * uploader constructor, and f expects the uploader, an AtomicReference and the upload record from
 * the generic constructor.
 */
public final class TaggedHolder implements j3.a_2, v0_2, n0_2, AppSetIdClient, app.ads.interstitial.InterstitialShowHolder, r2_2 {
    
    public static TaggedHolder primary;
    public static TaggedHolder secondary;
    public static TaggedHolder tertiary;

    /**
     * The slot types depend entirely on the constructor. The file role keeps target, .new and .bak
     * files in first, second and third. The sorted-list role keeps three parallel ArrayLists. The
     * attribute role keeps a Context and a TypedArray.
     */
    public Object third;
    /**
     * Set once by every constructor and never changed afterwards. It selects branches in the
     * switch-based methods: 28 versus any other value in the ad callbacks, 25 in k, 12 in zza, 1
     * in toString and 3 in clone.
     */
    public final int kind;
    public Object first;
    public Object second;

    // Keeps the three lists ordered by the first key, then by the second key.
    public void insertSorted(String originalObj, double serializedObj, double position) {
        // Needs the three parallel ArrayLists made by the kind-6 constructor. first holds the
        // strings, third the primary keys and second the tie-breaking keys, and all three must
        // stay the same length because each insert adds at the same index i. The scan is linear,
        // so each insert costs O(n). A new entry goes before the first existing entry it is
        // strictly smaller than, so an exact duplicate lands after its equals.
        Object originalObjSorted = second;
        Object serializedObjSorted = third;
        int i = 0;
        while (i < ((ArrayList) first).size()) {
            double current_position = (Double) ((ArrayList) serializedObjSorted).get(i);
            double current_offset = (Double) ((ArrayList) originalObjSorted).get(i);
            // Example: with stored key pairs (1.0, 0.5) and (2.0, 0.1), inserting (2.0, 0.0) does
            // not stop at i=0 because 2.0 is not below 1.0. At i=1 the primary keys tie and 0.0 is
            // below 0.1, so the loop stops and the entry is inserted at index 1.
            if (serializedObj < current_position || (current_position == serializedObj && position < current_offset)) {
                break;
            }
            i++;
        }
        ((ArrayList) first).add(i, originalObj);
        ((ArrayList) serializedObjSorted).add(i, Double.valueOf(serializedObj));
        ((ArrayList) originalObjSorted).add(i, Double.valueOf(position));
    }

    /**
     * A null name leaves first unchanged and passes the message to l_2.l instead. buildEvent later
     * reads first as the backend name, so a null here shows up there as a missing property.
     */
    public void setBackendName(String str) {
        if (str != null) {
            this.first = str;
        } else {
            com.google.firebase.messaging.l_2.l("Null backendName");
        }
    }

    /**
     * A resource reference is resolved through AppCompatResources so compat drawables load on
     * every API level. When the attribute is absent, or holds an inline value whose resource id
     * reads as 0, the TypedArray's own getDrawable is used instead.
     */
    public Drawable getDrawableCompat(int i) {
        TypedArray typedArray = (TypedArray) this.second;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                return AppCompatResources.getDrawable((Context) this.first, resourceId);
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. The
     * TypedValue in third is created on first use and reused by later calls on this holder, so
     * concurrent calls would share it.
     */
    public Typeface loadTypeface(int i, int style, ResourcesCompat.FontCallback fontCallback) {
        int resourceId = ((TypedArray) this.second).getResourceId(i, 0);
        if (resourceId != 0) {
            if (((TypedValue) this.third) == null) {
                this.third = new TypedValue();
            }
            Context context = (Context) this.first;
            TypedValue typedValue = (TypedValue) this.third;
            ThreadLocal threadLocal = h0.j_2.a;
            if (!context.isRestricted()) {
                return h0.j_2.a(context, resourceId, typedValue, style, fontCallback, true, false);
            }
        }
        return null;
    }

    // The result of the glyph check is cached in the two low bits of the metadata flags.
    public boolean hasGlyphForRange(CharSequence charSequence, int i, int end, e1.u_2 metadata) {
        // The glyph test runs only when both low bits are clear. Afterwards they hold 1 for no
        // glyph or 2 for glyph present, so later calls on the same metadata skip the check. Bit 4
        // is kept unchanged and any other bits are cleared by the rewrite.
        if ((metadata.c & 3) == 0) {
            e1.c_2 glyphChecker = (e1.c_2) this.third;
            f1.c_2 metadataItem = metadata.b();
            int offset = metadataItem.a(8);
            if (offset != 0) {
                ((ByteBuffer) metadataItem.d).getShort(offset + metadataItem.a);
            }
            glyphChecker.getClass();
            ThreadLocal threadLocal = e1.c_2.b;
            // Each thread reuses one StringBuilder; its length is reset to zero before the code
            // units from i up to end are copied in.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (i < end) {
                sb.append(charSequence.charAt(i));
                i++;
            }
            boolean hasGlyph = glyphChecker.a.hasGlyph(sb.toString());
            int flags = metadata.c & 4;
            // Example: with c equal to 4 and a glyph found, c becomes 4 | 2 = 6, and (6 & 3) == 2
            // makes the method return true.
            metadata.c = hasGlyph ? flags | 2 : flags | 1;
        }
        return (metadata.c & 3) == 2;
    }

    public Object matchEmojiSequence(CharSequence charSequence, int i, int end, int maxMatches, boolean replaceAll, e1.n_2 callback) {
        // The state starts at the root node held by second's c. In this method b holds the node
        // reached so far, d == 2 marks a candidate sequence in progress, f counts code points
        // taken into it, and c receives the node of a completed match. state.a() is called
        // wherever the candidate is abandoned or finished.
        lu1 state = new lu1((r_2) ((e3.g_2) this.second).c);
        int codePointAt = Character.codePointAt(charSequence, i);
        boolean keepGoing = true;
        int matchCount = 0;
        int sequenceStart = i;
        // The loop stops at end, after maxMatches reported matches, or once the callback's d
        // returns false.
        while (i < end && matchCount < maxMatches && keepGoing) {
            SparseArray sparseArray = ((r_2) state.b).a;
            r_2 node = sparseArray == null ? null : (r_2) sparseArray.get(codePointAt);
            // 1: no match, restart after the sequence start; 2: keep reading; 3: sequence found
            int action = 1;
            if (state.d == 2) {
                if (node != null) {
                    state.b = node;
                    state.f++;
                    action = 2;
                } else if (codePointAt == 65038) {
                    state.a();
                } else if (codePointAt != 65039) {
                    r_2 currentNode = (r_2) state.b;
                    // When the next code point has no child node, the text read so far is a match
                    // only if the current node's b is non-null. A one-code-point candidate must
                    // also pass state.b(); longer candidates match without that test.
                    if (currentNode.b != null) {
                        if (state.f == 1) {
                            if (state.b()) {
                                state.c = (r_2) state.b;
                                state.a();
                                action = 3;
                            } else {
                                state.a();
                            }
                        } else {
                            state.c = currentNode;
                            state.a();
                            action = 3;
                        }
                    } else {
                        state.a();
                    }
                } else {
                    action = 2;
                }
            } else if (node == null) {
                state.a();
            } else {
                state.d = 2;
                state.b = node;
                state.f = 1;
                action = 2;
            }
            state.e = codePointAt;
            if (action == 1) {
                // On a failed candidate the scan restarts one code point after the candidate's
                // start, not after i, so every consumed character is examined again as a possible
                // start. Example: a candidate starting at index 5 that fails after two BMP code
                // points resumes at 6, not 7.
                i = Character.charCount(Character.codePointAt(charSequence, sequenceStart)) + sequenceStart;
                sequenceStart = i;
            } else if (action == 2) {
                i += Character.charCount(codePointAt);
            } else if (action == 3) {
                // Unless replaceAll is set, a match whose glyph the platform already renders is
                // skipped: it neither reaches the callback nor counts toward maxMatches.
                if (replaceAll || !hasGlyphForRange(charSequence, sequenceStart, i, ((r_2) state.c).b)) {
                    keepGoing = callback.d(charSequence, sequenceStart, i, ((r_2) state.c).b);
                    matchCount++;
                }
                // i is not advanced on a match, so the code point that ended it becomes the first
                // code point of the next candidate.
                sequenceStart = i;
            }
            if (i < end) {
                codePointAt = Character.codePointAt(charSequence, i);
            }
        }
        // Handles a candidate still open when the text ends, using the same match conditions as
        // inside the loop. The callback's return value is ignored here because no further scanning
        // follows.
        if (state.d == 2 && ((r_2) state.b).b != null && (state.f > 1 || state.b())) {
            if (matchCount < maxMatches && keepGoing) {
                if (replaceAll || !hasGlyphForRange(charSequence, sequenceStart, i, ((r_2) state.b).b)) {
                    callback.d(charSequence, sequenceStart, i, ((r_2) state.b).b);
                }
            }
        }
        // Whatever the callback accumulated through its d calls is returned from its a().
        return callback.a();
    }

    /**
     * Neither a failed directory delete nor a failed rename throws; both are only logged. The
     * caller learns nothing of the failure and the source file stays in place.
     */
    public static void moveFile(File file, File file2) {
        if (file2.isDirectory() && !file2.delete()) {
            Log.e("AtomicFile", "Failed to delete file which is a directory " + file2);
        }
        if (file.renameTo(file2)) {
            return;
        }
        Log.e("AtomicFile", "Failed to rename " + file + " to " + file2);
    }

    public void insertSystemIdInfo(g3.d_2 systemIdInfo) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        // Runs on the calling thread inside a database transaction. The assertion comes before
        // beginTransaction, so a call from an illegal context fails before any transaction is
        // opened.
        workDatabase_Impl.assertNotSuspendingTransaction();
        workDatabase_Impl.beginTransaction();
        // endTransaction sits in finally so it runs even when the insert throws, while setTransactionSuccessful runs only after a
        // successful insert.
        try {
            ((g3.b_2) this.second).f(systemIdInfo);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    @Override 
    public void k(String str, int i, Throwable th, byte[] body, Map map) {
        // Kind 25 forwards the whole result, with true and first's String and second's list, to
        // third's y. Every other kind treats the call as the outcome of one queued batch upload,
        // identified by the row id in second and the app id in first.
        switch(kind){
            case 25:
                ((d4_2) third).y(true, i, th, body, (String) this.first, (ArrayList) second);
                break;
            default:
                long rowId = ((f4_2) this.second).a;
                d4_2 uploadManager = (d4_2) this.third;
                String appId = (String) this.first;

                uploadManager.b().w();
                uploadManager.k0();
                try {
                    // A null body becomes an empty array so the failure branch can always decode
                    // it; the error text is then empty.
                    if (body == null) {
                        body = new byte[0];
                    }
                    // Only 200 or 204 with no exception count as success. A 204 that arrives
                    // together with an exception takes the failure branch. After success, t(appId)
                    // continues with the same app when networkState.Q() and pendingStore.C(appId)
                    // are both true; otherwise N() is called.
                    if ((i == 200 || i == 204) && th == null) {
                        o_2 store = uploadManager.c;
                        d4_2.T(store);
                        store.D(rowId);
                        uploadManager.a().o.f(appId, "Successfully uploaded batch from upload queue. appId, status", Integer.valueOf(i));
                        x0 networkState = uploadManager.b;
                        d4_2.T(networkState);
                        if (networkState.Q()) {
                            o_2 pendingStore = uploadManager.c;
                            d4_2.T(pendingStore);
                            if (pendingStore.C(appId)) {
                                uploadManager.t(appId);
                                return;
                            }
                        }
                        uploadManager.N();
                        return;
                    }
                    // Example: a 100-character error body is cut to its first 32 characters for
                    // the log. When an exception is present, the exception is logged instead of
                    // the body text.
                    String responseText = new String(body, StandardCharsets.UTF_8);
                    String responsePrefix = responseText.substring(0, Math.min(32, responseText.length()));
                    uploadManager.a().l.g("Network upload failed. Will retry later. appId, status, error", appId, Integer.valueOf(i), th == null ? responsePrefix : th);
                    o_2 retryStore = uploadManager.c;
                    d4_2.T(retryStore);
                    retryStore.I(rowId);
                    uploadManager.N();
                    return;
                } finally {
                    // This block runs after every return above, so the u flag is cleared and O()
                    // is called on both the success and failure paths.
                    uploadManager.u = false;
                    uploadManager.O();
                }
        }
    }

    public TaggedHolder buildRequest() {
        // Resolves the three providers in slot order and packs the results into a new holder of
        // kind 15.
        return new TaggedHolder((p0_2) ((m0_2) this.first).zza(), ((m7.e_2) this.second).zza(), (m7.f_2) ((m0_2) this.third).zza(), 15);
    }

    @Override
    public Object zza() {
        // Kind 12 builds through buildRequest. Every other kind resolves its three providers and
        // combines them into an r0_2.
        switch (this.kind) {
            case 12:
                return buildRequest();
            default:
                m7.f_2 firstDependency = (m7.f_2) ((m0_2) this.first).zza();
                w0_2 secondDependency = ((com.google.android.gms.internal.measurement.k4) this.second).zza();
                m7.l_2 thirdDependency = (m7.l_2) ((m0_2) this.third).zza();
                return new r0_2(firstDependency, secondDependency, thirdDependency);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Example output: a name "Tag" with entries 7 and null gives "Tag{7, null}". The
                // separator starts empty and becomes ", " after the first entry. The walk starts
                // from the c link of the head node that the kind-1 constructor stores in second.
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');
                a2.a_2 entry = (a2.a_2) ((a2.a_2) this.second).c;
                String str = "";
                while (entry != null) {
                    Object obj = entry.b;
                    sb.append(str);
                    if (obj != null && obj.getClass().isArray()) {
                        // Wrapping the value in a one-element Object array lets deepToString
                        // render nested arrays. The outer brackets are then cut off: an int[] {1,
                        // 2} becomes "[[1, 2]]" and is appended as "[1, 2]" instead of an identity
                        // hash.
                        String deepToString = Arrays.deepToString(new Object[]{obj});
                        sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(obj);
                    }
                    entry = (a2.a_2) entry.c;
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                break;
        }
        return super.toString();
    }

    public synchronized void reportThrottled(int code, int extraCode, long size, long bytesWritten) {
        ((n1_2) this.first).k.getClass();

        // The synchronized modifier makes the time check and the send one atomic step per holder.
        // third is the AtomicLong created as -1 by the kind-23 constructor; this method reads it
        // but does not store a new time.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: with a stored time of 1000, a call at 1,801,001 ms reports because the gap
        // exceeds 1,800,000, while a call at 1,801,000 does not because the test is strictly
        // greater.
        AtomicLong lastTimestamp = (AtomicLong) this.third;

        // Report only if no timestamp is stored or the stored one is over 30 minutes old
        if (lastTimestamp.get() == -1 || elapsedRealtime - lastTimestamp.get() > 1800000) {
            m_2 telemetryData = new m_2(0, Arrays.asList(new y6.j_2(36301, code, 0, size, bytesWritten, null, null, 0, extraCode)));
            ((a7.c_2) this.second).c(telemetryData).addOnFailureListener(new h_2(this, elapsedRealtime, 8));
        }
    }

    private final void resetFirst() {
    }

    private final void resetSecond() {
    }

    private final void resetThird() {
    }

    @Override
    public void a() {
        // Kind 28 does nothing here; other kinds raise the global isAdShowing flag.
        switch (this.kind) {
            case 28:
                break;
            default:
                MyApplication.isAdShowing = true;
                break;
        }
    }

    @Override
    public void b() {
        // Both branches record the current wall-clock time as the last interstitial time; only
        // kinds other than 28 also clear isAdShowing here.
        switch (this.kind) {
            case 28:
                app.util.AppUtils.lastInterstitialTime = System.currentTimeMillis();
                return;
            default:
                app.util.AppUtils.lastInterstitialTime = System.currentTimeMillis();
                MyApplication.isAdShowing = false;
                return;
        }
    }

    @Override
    public Activity c() {
        // Both branches return first, so every ad role must store its Activity there.
        switch (this.kind) {
            case 28:
                return (Activity) this.first;
            default:
                return (Activity) this.first;
        }
    }

    @Override
    public void d() {
        // Kind 28 holders store app.functions.Callback objects in second and third, while other
        // kinds store Kotlin Function0 objects, and a holder built with the wrong type fails at
        // this cast. For kind 28 the callback runs first, then a live MusicService is unmarked as
        // paused for an ad and told to resume, and the flag is cleared last.
        switch (this.kind) {
            case 28:
                ((app.functions.Callback) this.second).invoke();

                // instance may be null when the service is not running, in which case music
                // handling is skipped.
                MusicService musicService = MusicService.instance;
                if (musicService != null) {
                    musicService.pausedForAd = false;
                    musicService.resumeMusic();
                }

                MyApplication.isAdShowing = false;
                return;
            default:
                ((kotlin.jvm.functions.Function0) this.second).invoke();
                return;
        }
    }

    @Override
    public void e() {
        // Kind 28 leaves isAdShowing alone in this callback; every other kind clears it.
        switch (this.kind) {
            case 28:
                break;
            default:
                MyApplication.isAdShowing = false;
                break;
        }
    }

    @Override
    public void f(int i, Throwable th, byte[] body) {
        // Records the outcome of one upload held in third and publishes it through the
        // AtomicReference in second. The outcome is written to storage before it is published.
        p2_2 uploader = (p2_2) this.first;
        uploader.w();

        v3_2 upload = (v3_2) this.third;
        u2_2 uploadStatus;
        // Here 304 also counts as success, unlike the batch path in k, and any exception makes the
        // upload fail whatever the status code.
        if ((i == 200 || i == 204 || i == 304) && th == null) {
            t0_2 successLogger = ((n1_2) uploader.b).f;
            n1_2.l(successLogger);
            successLogger.o.e(upload.a, "[sgtm] Upload succeeded for row_id");
            uploadStatus = u2_2.SUCCESS;
        } else {
            t0_2 failureLogger = ((n1_2) uploader.b).f;
            n1_2.l(failureLogger);
            failureLogger.j.g("[sgtm] Upload failed for row_id. response, exception", upload.a, Integer.valueOf(i), th);
            // The failure kind depends only on the status code: if the comma-separated list read
            // from e0_2.u contains it, the row is marked BACKOFF, otherwise FAILURE. With a list
            // of "429,503", for example, a 503 gives BACKOFF and a 500 gives FAILURE.
            if (Arrays.asList(((String) e0_2.u.a(null)).split(",")).contains(String.valueOf(i))) {
                uploadStatus = u2_2.BACKOFF;
            } else {
                uploadStatus = u2_2.FAILURE;
            }
        }
        AtomicReference atomicReference = (AtomicReference) this.second;
        h3_2 storage = ((n1_2) uploader.b).o();
        long rowId = upload.a;
        int statusCode = uploadStatus.a;
        // The stored status is the numeric field a of the chosen enum value, paired with the row
        // id and the upload's f field. The write itself is handed to storage.K.
        r7.d_2 statusUpdate = new r7.d_2(rowId, upload.f, statusCode);
        storage.w();
        storage.x();
        k4 appInfo = storage.M(true);
        storage.K(new a3.d_2(storage, appInfo, statusUpdate, 19));
        t0_2 statusLogger = ((n1_2) uploader.b).f;
        n1_2.l(statusLogger);
        statusLogger.o.f(rowId, "[sgtm] Updated status for row_id", uploadStatus);
        // The reference is set and notifyAll is called while its monitor is held, so a thread
        // waiting on that reference wakes up and finds the new status already in place.
        synchronized (atomicReference) {
            atomicReference.set(uploadStatus);
            atomicReference.notifyAll();
        }
    }

    @Override
    public void g() {
        switch (this.kind) {
            case 28:
                break;
            default:
                MyApplication.isAdShowing = false;
                break;
        }
    }

    @Override
    public void h() {
        switch (this.kind) {
            case 28:
                ((app.functions.Callback) this.third).invoke();
                MyApplication.isAdShowing = false;
                return;
            default:
                ((kotlin.jvm.functions.Function0) this.third).invoke();
                return;
        }
    }

    /**
     * SerialExecutorImpl runs submitted tasks one after another, in submission order, on the
     * ExecutorService given to the kind-8 constructor.
     */
    public void executeOnWorker(Runnable runnable) {
        ((SerialExecutorImpl) this.first).execute(runnable);
    }

    /**
     * The TypedArray must not be read after this call, so every attribute getter on this holder
     * has to run first.
     */
    public void recycleAttributes() {
        ((TypedArray) this.second).recycle();
    }

    public void deleteTransportContext(String str) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        workDatabase_Impl.assertNotSuspendingTransaction();
        g3.e_2 deleteStatement = (g3.e_2) this.third;
        j_2 statement = deleteStatement.a();
        // Both calls bind parameter index 1: a null argument goes through j(1) and any other value
        // through b(1, str). The statement object is borrowed from third and handed back to it in
        // the finally block below.
        if (str == null) {
            statement.j(1);
        } else {
            statement.b(1, str);
        }
        workDatabase_Impl.beginTransaction();
        // The finally block runs endTransaction and hands the statement back to deleteStatement.c even when
        // the delete throws.
        try {
            statement.a();
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
            deleteStatement.c(statement);
        }
    }

    public void abortWrite(FileOutputStream fileOutputStream) {
        // A null stream does nothing. Otherwise the stream is synced and closed, with failures
        // only logged, and the .new file in second is deleted. The target file in first is never
        // touched, so an aborted write leaves the previous content in place.
        if (fileOutputStream != null) {
            try {
                fileOutputStream.getFD().sync();
            } catch (IOException unused) {
                Log.e("AtomicFile", "Failed to sync file output stream");
            }
            try {
                fileOutputStream.close();
            } catch (IOException e2) {
                Log.e("AtomicFile", "Failed to close file output stream", e2);
            }
            // A failed delete is only logged, so a stale .new file can remain until the next
            // openOutputStream replaces it.
            if (((File) this.second).delete()) {
                return;
            }
            Log.e("AtomicFile", "Failed to delete new file " + ((File) this.second));
        }
    }

    public void commitWrite(FileOutputStream fileOutputStream) {
        // Syncing before closing pushes the written bytes to disk before the rename makes them
        // visible under the target name. A failed sync or close is only logged, and the rename
        // still happens.
        if (fileOutputStream != null) {
            try {
                fileOutputStream.getFD().sync();
            } catch (IOException e2) {
                Log.e("AtomicFile", "Failed to sync file output stream");
            }
            try {
                fileOutputStream.close();
            } catch (IOException closeException) {
                Log.e("AtomicFile", "Failed to close file output stream", closeException);
            }
            // The .new file replaces the target through moveFile, which reports failures only by
            // logging.
            moveFile((File) this.second, (File) this.first);
        }
    }

    public void scheduleJob(k transportContext, int attemptNumber, boolean force) {
        r5.a_2 schedulerConfig = (r5.a_2) this.third;
        ComponentName componentName = new ComponentName((Context) this.first, JobInfoSchedulerService.class);
        Context context = (Context) this.first;
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        // The job id is a checksum over the package name, the backend name, the priority as four
        // big-endian bytes and any extras. The same transport context therefore always maps to the
        // same id, and scheduling it again replaces the earlier job.
        Adler32 adler32 = new Adler32();
        adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String str = transportContext.a;
        adler32.update(str.getBytes(Charset.forName("UTF-8")));
        ByteBuffer buffer = ByteBuffer.allocate(4);
        i5.d_2 priority = transportContext.c;
        adler32.update(buffer.putInt(v5.a_2.a(priority)).array());
        byte[] extras = transportContext.b;
        if (extras != null) {
            adler32.update(extras);
        }
        // getValue is an unsigned 32-bit value in a long, so the cast can give a negative id:
        // 0xFFFFFFFF becomes -1.
        int jobId = (int) adler32.getValue();
        // Unless force is set, a pending job with the same id whose stored attempt number is at
        // least the requested one makes the call return without scheduling. The first pending job
        // with that id decides, and the loop stops there.
        if (!force) {
            Iterator<JobInfo> it = jobScheduler.getAllPendingJobs().iterator();
            while (it.hasNext()) {
                JobInfo next = it.next();
                int pendingAttempt = next.getExtras().getInt("attemptNumber");
                if (next.getId() == jobId) {
                    if (pendingAttempt >= attemptNumber) {
                        Logging.d("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                        return;
                    }
                    break;
                }
            }
        }
        // Reads the stored next request time for this backend and priority; when no row exists, 0
        // is used.
        Cursor rawQuery = ((s5.g_2) this.second).a().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{str, String.valueOf(v5.a_2.a(priority))});
        long nextRequestMs;
        try {
            // The cursor is closed in finally so it is released even if reading the column throws.
            nextRequestMs = rawQuery.moveToNext() ? rawQuery.getLong(0) : 0L;
        } finally {
            rawQuery.close();
        }
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        // The delay comes from schedulerConfig.a using the priority, the stored next request time
        // and the attempt number. The same call is repeated further down only for the debug log.
        builder.setMinimumLatency(schedulerConfig.a(priority, nextRequestMs, attemptNumber));
        Set<r5.d_2> set = ((r5.b_2) schedulerConfig.b.get(priority)).c;
        // The constraint set configured for this priority maps onto the job: an unmetered
        // requirement selects network type 2, any other set type 1, and charging and idle
        // requirements are added only when listed.
        if (set.contains(r5.d_2.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }
        if (set.contains(r5.d_2.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (set.contains(r5.d_2.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        PersistableBundle persistableBundle = new PersistableBundle();
        // The attempt number saved in the extras is what the duplicate check above reads back from
        // pending jobs on later calls.
        persistableBundle.putInt("attemptNumber", attemptNumber);
        persistableBundle.putString("backendName", str);
        persistableBundle.putInt("priority", v5.a_2.a(priority));
        if (extras != null) {
            persistableBundle.putString("extras", Base64.encodeToString(extras, 0));
        }
        builder.setExtras(persistableBundle);
        Long nextRequestValue = Long.valueOf(nextRequestMs);
        Long latencyValue = Long.valueOf(schedulerConfig.a(priority, nextRequestMs, attemptNumber));
        Object[] logArgs = {transportContext, Integer.valueOf(jobId), latencyValue, nextRequestValue, Integer.valueOf(attemptNumber)};
        String tag = "TRuntime.".concat("JobInfoScheduler");
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", logArgs));
        }
        jobScheduler.schedule(builder.build());
    }

    public ColorStateList getColorStateListCompat(int i) {
        TypedArray typedArray = (TypedArray) this.second;
        // Prefers AppCompatResources for a real resource reference, falling back to the TypedArray
        // when the attribute is missing or its resource id reads as 0.
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = AppCompatResources.getColorStateList((Context) this.first, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        // Also reached when AppCompatResources.getColorStateList returns null for a valid resource id.
        return typedArray.getColorStateList(i);
    }

    public Drawable getCachedDrawable(int i) {
        // Unlike getDrawableCompat, there is no fallback to the TypedArray: a missing attribute or
        // an inline value yields null.
        if (((TypedArray) this.second).hasValue(i)) {
            int resourceId = ((TypedArray) this.second).getResourceId(i, 0);
            if (resourceId != 0) {
                n.r_2 drawableManager = n.r_2.a();
                Context context = (Context) this.first;
                Drawable drawable;
                // The lookup runs while holding the shared drawable manager's lock, so concurrent
                // calls from different holders are serialised.
                synchronized (drawableManager) {
                    drawable = drawableManager.a.d(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public g3.d_2 getSystemIdInfo(String str) {
        RoomSQLiteQuery query;
        g3.d_2 systemIdInfo;
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.first;
        // The pooled query has one bind argument: a null id binds SQL NULL, and any other id binds
        // as a string.
        query = RoomSQLiteQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(workDatabase_Impl, query, false, null);
        try {
            int workSpecIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
            int systemIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
            // Only the first row is read; with no row the result is null.
            if (cursor.moveToFirst()) {
                String string = cursor.getString(workSpecIdColumn);
                int systemId = cursor.getInt(systemIdColumn);
                systemIdInfo = new g3.d_2(string, systemId);
            } else {
                systemIdInfo = null;
            }
            return systemIdInfo;
        } finally {
            // The cursor is closed and the query returned to the RoomSQLiteQuery pool on every
            // path, including a missing column that throws.
            cursor.close();
            query.release();
        }
    }

    public k buildEvent() {
        // The backend name in first and the priority in third are required, while the extras bytes
        // in second may be null. The names of missing fields are collected, so when both are
        // absent the message ends with " backendName priority".
        String str = "";
        if (((String) this.first) == null) {
            str = " backendName";
        }
        if (((i5.d_2) this.third) == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return new k((String) this.first, (byte[]) this.second, (i5.d_2) this.third);
        }
        // With a missing field, the message goes to l_2.r and null is returned if that call comes
        // back.
        com.google.firebase.messaging.l_2.r("Missing required properties:".concat(str));
        return null;
    }

    public void observeOnMainThread(androidx.lifecycle.Lifecycle.Event event) {
        // The runnable kept from the previous call is run directly here before it is replaced,
        // then the new one is posted and remembered in third.
        b1_2 lastRunnable = (b1_2) this.third;
        if (lastRunnable != null) {
            lastRunnable.run();
        }
        // Posting at the front of the main-thread queue puts this event ahead of work already
        // queued there.
        b1_2 dispatchRunnable = new b1_2((LifecycleRegistry) this.first, event);
        this.third = dispatchRunnable;
        ((Handler) this.second).postAtFrontOfQueue(dispatchRunnable);
    }

    public TaggedHolder(List list) {
        // Builds parallel lists with one entry per item in the list: first gets a
        // ShapeKeyframeAnimation made from the item's b.b data, and second gets the result of the
        // item's c.p(). third keeps the original list, and index i matches across all three.
        kind = 18;
        this.third = list;
        this.first = new ArrayList(list.size());
        this.second = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((ArrayList) this.first).add(new ShapeKeyframeAnimation((List) ((s3.f_2) list.get(i)).b.b));
            ((ArrayList) this.second).add(((s3.f_2) list.get(i)).c.p());
        }
    }

    public TaggedHolder(m8.b_2 source, View view) {
        kind = 16;
        Object delegate;
        int i = Build.VERSION.SDK_INT;
        // API 34 and above uses an m8.e_2 delegate, API 33 an m8.c_2, and anything older leaves
        // first null, so readers of first must handle null there.
        if (i >= 34) {
            delegate = new m8.e_2();
        } else if (i >= 33) {
            delegate = new m8.c_2();
        } else {
            delegate = null;
        }
        this.first = delegate;
        this.second = source;
        this.third = view;
    }

    public TaggedHolder(ExecutorService executorService) {
        kind = 8;
        // The main-thread Handler is created here, so the holder can be constructed on any thread.
        this.second = new Handler(Looper.getMainLooper());
        this.third = new j3.b_2(0, this);
        this.first = new SerialExecutorImpl(executorService);
    }

    public TaggedHolder(Context context) {
        kind = 0;
        ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.second = scheduledExecutor;
        this.third = Executors.newSingleThreadExecutor();
        this.first = context;
        // The b8.h_2 task runs at once and then every 86,400 seconds, once a day, on its own
        // thread. The separate single-thread executor in third is what getAppSetIdInfo submits to.
        scheduledExecutor.scheduleAtFixedRate(new b8.h_2(13, this), 0L, 86400L, TimeUnit.SECONDS);
    }

    public TaggedHolder(Context context, n1_2 measurement) {
        kind = 23;
        // -1 marks that no report has been sent yet, which lets the first reportThrottled call
        // through.
        this.third = new AtomicLong(-1L);
        y6.o_2 options = new y6.o_2("measurement:api");
        this.second = new a7.c_2(context, a7.c_2.i, options, x6.e_2.b);
        this.first = measurement;
    }

    public TaggedHolder(Context context, h6.a_2 config) {
        kind = 19;
        this.first = context;
        this.second = context.getPackageName();
        this.third = config.a;
    }

    public TaggedHolder(e3.g_2 metadataRepo, r8.f_2 factory, e1.c_2 glyphChecker, Set set) {
        kind = 4;
        // second must be assigned before the loop below, because matchEmojiSequence starts its
        // trie walk from second. Each code-point array in the set is turned into a string and
        // matched once, with maxMatches 1, replaceAll true and an m1_2 callback, so glyph checks
        // are not run here.
        this.first = factory;
        this.second = metadataRepo;
        this.third = glyphChecker;
        if (!set.isEmpty()) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                int[] codePoints = (int[]) it.next();
                String str = new String(codePoints, 0, codePoints.length);
                m1_2 matchCallback = new m1_2(str, 1);
                matchEmojiSequence(str, 0, str.length(), 1, true, matchCallback);
            }
        }
    }

    public TaggedHolder(com.google.android.gms.internal.measurement.b_2 event) {
        // second starts as a clone of the event and third as an empty list of further events.
        kind = 3;
        this.first = event;
        this.second = event.clone();
        this.third = new ArrayList();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (this.kind) {
            // The copy gets a clone of first, and every event in third is cloned into the copy's
            // list, so later changes to this holder's events do not reach the copy.
            case 3:
                TaggedHolder copy = new TaggedHolder(((com.google.android.gms.internal.measurement.b_2) this.first).clone());
                ArrayList arrayList = (ArrayList) this.third;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj = arrayList.get(i);
                    i++;
                    com.google.android.gms.internal.measurement.b_2 event = (com.google.android.gms.internal.measurement.b_2) obj;
                    ((ArrayList) copy.third).add(event.clone());
                }
                return copy;
            default:
                return super.clone();
        }
    }

    public TaggedHolder(File file) {
        kind = 20;
        this.first = file;
        // The .new path receives fresh writes and the .bak path is restored onto the target when
        // openOutputStream finds it.
        this.second = new File(file.getPath() + ".new");
        this.third = new File(file.getPath() + ".bak");
    }

    public FileOutputStream openOutputStream() throws IOException {
        // A leftover .bak file is moved back over the target before a new write begins.
        if (((File) this.third).exists()) {
            moveFile((File) this.third, (File) this.first);
        }
        try {
            return new FileOutputStream((File) this.second);
        } catch (FileNotFoundException e2) {
            File parentFile = ((File) this.second).getParentFile();
            // A missing parent directory is created once and the open is retried; a second failure
            // is rethrown as an IOException that carries the original cause.
            if (parentFile.mkdirs()) {
                try {
                    return new FileOutputStream((File) this.second);
                } catch (FileNotFoundException retryException) {
                    throw new IOException("Failed to create new file " + ((File) this.second), retryException);
                }
            }
            // When mkdirs returns false, the failure is reported through jd.d_2.l and null is
            // returned, so callers must allow for a null stream.
            jd.d_2.l((File) this.second, "Failed to create directory for ");
            return null;
        }
    }

    public TaggedHolder(Context context, LocationManager locationManager) {
        kind = 7;
        this.third = new h0_2();
        this.first = context;
        this.second = locationManager;
    }

    public TaggedHolder(WorkDatabase_Impl workDatabase_Impl) {
        kind = 5;
        this.first = workDatabase_Impl;
        // Both helpers are built over the same database held in first and serve insertSystemIdInfo
        // and deleteTransportContext; getSystemIdInfo uses only first.
        this.second = new g3.b_2(workDatabase_Impl, 2);
        this.third = new g3.e_2(workDatabase_Impl, 0);
    }

    public static boolean deleteSpan(Editable editable, KeyEvent keyEvent, boolean forwardDelete) {
        int selectionStart;
        int selectionEnd;
        v_2[] spans;
        int spanStart;
        int spanEnd;
        // Returns false unless no modifier keys are held, the selection is a single caret, and at
        // least one v_2 span covers that caret.
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState()) || (selectionStart = Selection.getSelectionStart(editable)) == -1 || (selectionEnd = Selection.getSelectionEnd(editable)) == -1 || selectionStart != selectionEnd || (spans = editable.getSpans(selectionStart, selectionEnd, v_2.class)) == null || spans.length <= 0) {
            return false;
        }
        for (v_2 span : spans) {
            spanStart = editable.getSpanStart(span);
            spanEnd = editable.getSpanEnd(span);
            // The whole span is deleted when forward delete sits at its start, backspace sits at
            // its end, or the caret lies strictly inside it. Example: for a span over 3..5,
            // backspace at 5 removes characters 3 to 5 at once. Only the first qualifying span is
            // deleted.
            if ((forwardDelete && spanStart == selectionStart) || ((!forwardDelete && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                editable.delete(spanStart, spanEnd);
                return true;
            }
        }
        return false;
    }
    
    public TaggedHolder(Context context, TypedArray typedArray) {
        // The TypedArray is owned by this holder from here on and must be released with
        // recycleAttributes after the last read.
        kind = 17;
        this.first = context;
        this.second = typedArray;
    }

    public static final void storeLastUsedTime(Context context) throws d_2 {
        SharedPreferences appSetPrefs = getAppSetPrefs(context);
        long currentTimeMillis = System.currentTimeMillis();
        // commit writes synchronously and reports the result. A false result is logged and turned
        // into a d_2 exception, so callers see the failure.
        if (!appSetPrefs.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            Log.e("AppSet", packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName) : new String("Failed to store app set ID last used time for App "));
            throw new d_2("Failed to store the app set ID last used time.");
        }
    }

    public static final SharedPreferences getAppSetPrefs(Context context) {
        // Private mode limits the preferences file to this application.
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public static TaggedHolder obtainStyled(Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        // Passes 0 as the default style resource, so only defStyleAttr supplies theme defaults.
        return new TaggedHolder(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
    }

    @Override
    public Task getAppSetIdInfo() {
        // The Task is returned at once. The completion source and this holder go to the c9.a_2
        // runnable, which runs on the single-thread executor that the kind-0 constructor stores in
        // third.
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ((ExecutorService) this.third).execute(new c9.a_2(10, this, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    public TaggedHolder(LifecycleOwner lifecycleOwner) {
        kind = 2;
        // The registry is created for the given owner, and main-thread posts go through the
        // Handler in second.
        this.first = new LifecycleRegistry(lifecycleOwner);
        this.second = new Handler(Looper.getMainLooper());
    }

    public TaggedHolder(int i, boolean unused) {
        // Only kind is set; all three slots stay null until assigned elsewhere.
        kind = i;
    }

    public TaggedHolder(int i) {
        kind = i;
        switch (i) {
            // Kind 6 gets the three empty parallel lists that insertSorted fills. Any other kind
            // gets two blank b_2 events and an empty list.
            case 6:
                this.first = new ArrayList();
                this.second = new ArrayList();
                this.third = new ArrayList();
                return;
            default:
                this.first = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.second = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                this.third = new ArrayList();
                return;
        }
    }

    public TaggedHolder(Object obj, Object obj2, Object obj3, int i) {
        // The slots are stored as given and in this order; the caller must supply the types the
        // chosen kind's methods will cast to.
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public TaggedHolder(d4_2 uploadManager, String str, Object obj, int i) {
        kind = i;
        // The slot order differs from the generic constructor: the string goes to first, the
        // object to second and the uploader to third, matching the casts in k.
        this.first = str;
        this.second = obj;
        this.third = uploadManager;
    }

    public TaggedHolder(String str) {
        kind = 1;
        // second and third start out as the same node, which toString reads as the head of its
        // entry list.
        this.second = new a2.a_2(1, false);
        this.third = this.second;
        this.first = str;
    }
}
