/*
 * Checks the coroutine-style context types, thread-local isolation, platform compat helpers,
 * styleable id tables and the ResultFuture wrapper under Robolectric. Most assertions compare
 * results by identity, to the singletons or to the exact values given.
 */
package measurement;

import static org.junit.Assert.*;

import android.media.AudioAttributes;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.concurrent.future.ResultFuture;
import app.ui.callback.Task;
import app.ui.styleable.StyleableIds;
import compat.AudioAttributesHelper;
import compat.JobExtras;
import concurrent.context.*;
import coroutines.ContextKey;
import coroutines.ContextPart;
import coroutines.EmptyExecutionContext;
import coroutines.FoldOperation;

@RunWith(RobolectricTestRunner.class)
public class L6_ContextsTest {

    @Test
    public void L6_EmptyContext() {
        EmptyContext c = EmptyContext.INSTANCE;
        ContextKey other = new ContextKey() {};
        // Fold applies the operation once with the context itself as the element, so "acc" becomes
        // "acc+true".
        assertEquals("acc+true", c.fold("acc", (FoldOperation) (acc, e) -> acc + "+" + (e == c)));
        assertSame(c, c.get(c));
        assertNull(c.get(other));
        // Removing its own key yields the shared empty execution context, while a foreign key
        // leaves it unchanged.
        assertSame(EmptyExecutionContext.INSTANCE, c.minusKey(c));
        assertSame(c, c.minusKey(other));
    }

    @Test
    public void L6_statesAndThreads() throws Exception {
        assertEquals("Active", ActiveState.INSTANCE.toString());
        assertTrue(new AbstractContextElement() {
            public Object invoke(Object arg) { return arg; }
        } instanceof JobState);
        assertTrue(new ContextMarker() {} instanceof ContextPart);
        Thread t = new Thread(() -> ThreadLocalHolder.threadLocal.set("worker"));
        assertSame(t, new ThreadElement(t).getThread());
        // The worker thread sets its own value, yet the main thread still reads "main" after join,
        // which shows each thread holds a separate value.
        ThreadLocalHolder.threadLocal.set("main");
        t.start();
        t.join();
        assertEquals("main", ThreadLocalHolder.threadLocal.get());
    }

    @Test
    public void L6_compat() {
        AudioAttributes.Builder builder = new AudioAttributes.Builder();
        AudioAttributesHelper.setCapturePolicy(builder, AudioAttributes.ALLOW_CAPTURE_BY_NONE);
        assertEquals(AudioAttributes.ALLOW_CAPTURE_BY_NONE, builder.build().getAllowedCapturePolicy());
        PersistableBundle bundle = new PersistableBundle();
        JobExtras.setPeriodic(bundle, true);
        assertTrue(bundle.getBoolean(JobExtras.EXTRA_IS_PERIODIC));
        assertFalse(JobExtras.isRestoring(bundle));
        // isRestoring reads the literal "is_restoring" key, so putting it directly flips the
        // result.
        bundle.putBoolean("is_restoring", true);
        assertTrue(JobExtras.isRestoring(bundle));
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        JobExtras.setTraversalAfter(new View(RuntimeEnvironment.getApplication()), node);
        assertNotNull(node.getTraversalAfter());
    }

    @Test
    public void L6_StyleableIds_ResultFuture_Task() throws Exception {
        for (int[] group : new int[][] {StyleableIds.attrsGroupA, StyleableIds.attrsGroupD, StyleableIds.attrsGroupS}) {
            // Each of these groups must be strictly ascending; equal neighbours fail as well.
            for (int i = 1; i < group.length; i++) assertTrue(group[i - 1] < group[i]);
        }
        assertEquals(StyleableIds.attrsGroupI[0], StyleableIds.attrsGroupJ[0]);
        int[] runs = new int[1];
        Task task = () -> runs[0]++;
        class Result extends FutureTask implements ResultFuture {
            /**
             * The future runs the task and then reports "done" as its fixed result.
             */
            Result() { super(task::run, "done"); }
        }
        Result future = new Result();
        future.run();
        assertEquals("done", ((ResultFuture) future).get());
        assertEquals(1, runs[0]);
    }
}
