/*
 * Gives access to the platform Topics API. obtain reads the SDK extension version and wraps the
 * TopicsManager system service in ExtendedTopicsManager when the version is 5 or higher, or in
 * BasicTopicsManager when it is exactly 4. On other systems it returns null, so callers must check
 * before requesting topics. getTopics runs a GetTopicsTask for this client and the request in a
 * scope built on DispatcherHolder.dispatcher, and FutureAdapter turns it into a FutureResult.
 */
package app.topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import app.async.DispatcherPool;
import app.async.FutureAdapter;
import app.async.main.DispatcherHolder;
import app.async.pool.PooledDispatcher;
import app.future.FutureResult;
import app.runtime.RuntimeHelper;
import app.sdk.SdkExtensionHelper;
import app.topics.manager.BasicTopicsManager;
import app.topics.manager.ExtendedTopicsManager;
import app.topics.manager.TopicsManagerWrapper;
import app.topics.manager.TopicsRequest;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

public final class TopicsClient {
    public final c_2 client;

    public TopicsClient(TopicsManagerWrapper manager) {
        this.client = manager;
    }

    // Picks the manager that matches the available extension version; null when unsupported
    public static final TopicsClient obtain(Context context) {
        RuntimeHelper.checkParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        SdkExtensionHelper helper = SdkExtensionHelper.instance;
        // The extension version is read only when SDK_INT is 30 or more and counts as 0 below
        // that. For example, a device on API 33 with extension 5 gets ExtendedTopicsManager, and
        // one with extension 4 gets BasicTopicsManager.
        int version = sdkInt >= 30 ? helper.getVersion() : 0;
        TopicsManagerWrapper manager;
        if (version >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            RuntimeHelper.checkExpression(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager topicsManager = (TopicsManager) systemService;
            manager = new ExtendedTopicsManager(topicsManager);
        } else if (sdkInt >= 30 && helper.getVersion() == 4) {
            Object systemService = context.getSystemService(TopicsManager.class);
            RuntimeHelper.checkExpression(systemService, "context.getSystemService\u2026opicsManager::class.java)");
            TopicsManager topicsManager = (TopicsManager) systemService;
            manager = new BasicTopicsManager(topicsManager);
        } else {
            manager = null;
        }
        return manager != null ? new TopicsClient(manager) : null;
    }

    public FutureResult getTopics(TopicsRequest request) {
        RuntimeHelper.checkParameter(request, "request");
        PooledDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
        return FutureAdapter.toFuture(d_2.a(RuntimeHelper.createScope(DispatcherHolder.dispatcher), new GetTopicsTask(this, request, null)));
    }
}
