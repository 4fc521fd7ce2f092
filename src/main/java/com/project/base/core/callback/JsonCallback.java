package com.project.base.core.callback;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.project.base.core.model.LzyResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Parses the body with Gson into T, the type argument given by the (anonymous) subclass.
 * T = String gives the raw text. T = Object, or no type argument at all, is parsed as LzyResponse&lt;Object&gt;.
 * When T is LzyResponse and its code is not 200, the call fails with an IllegalStateException whose message is
 * {"Code":"&lt;code&gt;","Msg":"&lt;message&gt;"}, the shape BaseActivity.refreshErrorUI / BaseFragment.handleError read.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    public static final int CODE_OK = 200;
    private static final Gson GSON = new Gson();
    protected Context context;

    public JsonCallback() {
    }

    public JsonCallback(Context context) {
        this.context = context;
    }

    /**
     * Default handling of a failure: shows its message as BaseActivity.refreshErrorUI does (the Msg of the
     * {"Code","Msg"} message, or the network message) and leaves the page state to the caller.
     */
    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        // Host and connection failures are reported as a lost network.
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            ToastUtils.showShort("网络中断,请稍后重试。");
        } else if (e instanceof SocketException) {
            ToastUtils.showShort("网络链接超时，服务器异常");
        } else if (e != null && e.getMessage() != null) {
            try {
                // Envelope failures carry {"Code","Msg"}; only the Msg is shown.
                ToastUtils.showShort(new JSONObject(e.getMessage()).getString("Msg"));
            } catch (JSONException notJson) {
                // A message that is not JSON is shown unless the exception is an
                // IllegalStateException, which shows nothing.
                if (!(e instanceof IllegalStateException)) ToastUtils.showShort(e.getMessage());
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody rb = response.body();
        // A missing body is read as empty text.
        String text = rb == null ? "" : rb.string();
        Type type = bodyType();
        Class<?> raw = rawClass(type);
        // String callbacks get the raw text and skip the envelope check.
        if (raw == String.class) return (T) text;
        // Object covers unknown types and type variables too; they are parsed as the envelope, so
        // the code check still applies.
        if (raw == Object.class) {
            type = LzyResponse.class;
            raw = LzyResponse.class;
        }
        // Generic arrays (raw is null) are parsed by their full type, with no envelope check.
        Object body = GSON.fromJson(text, type);
        if (raw == LzyResponse.class) {
            LzyResponse<?> envelope = (LzyResponse<?>) body;
            // Gson gives null for an empty body; the failure then carries the HTTP status as its
            // Code.
            if (envelope == null) throw new IllegalStateException(errorJson(response.code(), "empty response"));
            // For example, code 401 with message "token" fails with {"Code":"401","Msg":"token"}.
            if (envelope.code != CODE_OK) throw new IllegalStateException(errorJson(envelope.code, envelope.message));
        }
        return (T) body;
    }

    static String errorJson(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Code", String.valueOf(code));
        // A null message becomes "", so the Msg key is always present.
        o.addProperty("Msg", message == null ? "" : message);
        return o.toString();
    }

    /** T as declared by the concrete subclass, resolving type variables of intermediate subclasses; null if unknown. */
    private Type bodyType() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        // Walks up from the concrete class; each level maps its superclass's type variables to the
        // arguments it passes.
        for (Class<?> c = getClass(); c != null && c != JsonCallback.class; c = c.getSuperclass()) {
            Type sup = c.getGenericSuperclass();
            if (!(sup instanceof ParameterizedType)) continue;
            ParameterizedType p = (ParameterizedType) sup;
            TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
            Type[] args = p.getActualTypeArguments();
            for (int i = 0; i < vars.length && i < args.length; i++) {
                Type a = args[i];
                // An argument that is a variable bound one level down takes that binding. For A
                // extends B<String> and B<X> extends JsonCallback<X>, X is String, so T is String.
                bound.put(vars[i], a instanceof TypeVariable && bound.containsKey(a) ? bound.get(a) : a);
            }
        }
        // Null when no level binds T, e.g. a subclass that extends JsonCallback without a type
        // argument.
        return bound.get(JsonCallback.class.getTypeParameters()[0]);
    }

    /** Raw class of a type; Object for unknown types and type variables, null for generic arrays. */
    private static Class<?> rawClass(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return rawClass(((ParameterizedType) t).getRawType());
        // A wildcard goes by its first upper bound, which is Object for a bare ?.
        if (t instanceof WildcardType) return rawClass(((WildcardType) t).getUpperBounds()[0]);
        if (t instanceof GenericArrayType) return null;
        return Object.class;
    }
}
