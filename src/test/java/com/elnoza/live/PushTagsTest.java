/*
 * Checks that the group helpers in GlobalFunctions reach the OneSignal SDK without any app being
 * started. The SDK's log lines show that each call arrived. The tags waiting in its task queue are
 * then read out by reflection.
 */
package com.elnoza.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnoza.live.app.GlobalFunctions;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTagsTest {
    @Test
    public void addAndDeleteReachTheSdk() throws Exception {
        GlobalFunctions.OneSignal_Group_add("level", "3");
        GlobalFunctions.OneSignal_Group_delete("level");

        // The app does not initialise the SDK: it queues sendTags until its remote params arrive,
        // and holds deleteTag back until the user's privacy consent, logging each.
        String logs = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OneSignal")) {
            logs += item.msg + "\n";
        }
        assertTrue(logs, logs.contains("Moving sendTags() operation to a pending task queue"));
        assertTrue(logs, logs.contains("Method deleteTag() was called"));
        // Only the sendTags call is queued, and it carries the one tag that was added.
        assertEquals("[{\"level\":\"3\"}]", queuedTags().toString());
    }

    /** The tags that the SDK's queued tasks carry, in order. */
    private static List<JSONObject> queuedTags() throws Exception {
        // The test reaches the SDK's private static task controller. The queue getter is declared
        // on its superclass, so it is looked up there.
        Field controller = OneSignal.class.getDeclaredField("taskRemoteController");
        controller.setAccessible(true);
        Object tasks = controller.get(null);
        Method queue = tasks.getClass().getSuperclass().getDeclaredMethod("getTaskQueueWaitingForInit");
        queue.setAccessible(true);
        List<JSONObject> tags = new ArrayList<>();
        for (Object task : (Iterable<?>) queue.invoke(tasks)) {
            collect(task, tags, 3);
        }
        return tags;
    }

    /**
     * Walks an object's non-static, non-primitive fields and collects every JSONObject found.
     * Depth bounds the walk: with 3, a tag up to three fields below a queued task is still found,
     * and reference cycles cannot recurse forever.
     */
    private static void collect(Object o, List<JSONObject> tags, int depth) throws IllegalAccessException {
        if (o instanceof JSONObject) {
            tags.add((JSONObject) o);
        } else if (o != null && depth > 0) {
            for (Field f : o.getClass().getDeclaredFields()) {
                if (!f.getType().isPrimitive() && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    collect(f.get(o), tags, depth - 1);
                }
            }
        }
    }
}
