package com.quasavio.bizzadsmaker.retrofit;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import converter.gson.GsonConverterFactory;

import s.b0;

/**
 * Singleton holder for the Retrofit service. The base URL and API key come from native methods
 * backed by the "api-keys" library loaded below.
 */
public final class APIClient {

    public static final APIClient instance = new APIClient();

    /**
     * Builds a new Gson, OkHttpClient, Retrofit and proxy on every call and caches none of them,
     * so callers should keep the returned service rather than call this per request.
     */
    public final APIClientInterface createService(){

        // Gson with default settings
        Excluder excluder = Excluder.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;

        HashMap instanceCreators = new HashMap();
        List<TypeAdapterFactory> factories = new ArrayList<>();
        List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
        // Both factory lists are empty, so allFactories ends up empty. The reversals keep the rule
        // that later-registered factories take priority if any are ever added.
        List<TypeAdapterFactory> allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        List<TypeAdapterFactory> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);

        Gson jsonConverterObj = new Gson(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, true, false, longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);

        HttpLoggingInterceptor logIntercepter = new HttpLoggingInterceptor();
        // BASIC logs only request lines and response codes and sizes, not headers or bodies.
        logIntercepter.level = HttpLoggingInterceptor.Level.BASIC;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.d_4.add(logIntercepter);
        TimeUnit unit = TimeUnit.SECONDS;
        // These values are in seconds: 20000 s is about 5.6 hours and 30000 s about 8.3 hours.
        // checkDuration rejects negative values and values too large to hold in milliseconds.
        builder.t = Util.checkDuration("timeout", 20000L, unit);
        builder.v = Util.checkDuration("timeout", 20000L, unit);
        builder.u = Util.checkDuration("timeout", 30000L, unit);
        OkHttpClient okHttpClient = new OkHttpClient(builder);

        Platform platform = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String baseUrl = getBaseUrl();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.c(null, baseUrl);
        HttpUrl httpUrl = urlBuilder.build();
        List<String> pathSegments = httpUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + httpUrl;
            throw new IllegalArgumentException(message);
        }
        converterFactories.add(new GsonConverterFactory(jsonConverterObj));
        // On Android this executor delivers enqueue() callbacks on the main thread.
        Executor executor = platform.defaultCallbackExecutor();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        DefaultCallAdapterFactory defaultCallAdapterFactory = new DefaultCallAdapterFactory(executor);
        // Order matters: the first factory that accepts a return type wins, so the
        // CompletableFuture adapter is tried before the default Call adapter.
        allCallAdapterFactories.addAll(platform.hasJava8Types
                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity on a Java 8 platform is 3: built-in, Gson and Optional.
        int converterCount = converterFactories.size() + 1 + (platform.hasJava8Types ? 1 : 0);
        ArrayList allConverterFactories = new ArrayList<>(converterCount);
        // BuiltInConverters must come first so ResponseBody, Void and similar types are handled
        // before Gson, which accepts any type.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        List converters = Collections.unmodifiableList(allConverterFactories);
        List callAdapters = Collections.unmodifiableList(allCallAdapterFactories);

        // The last argument is validateEagerly, here false. Annotation errors in
        // APIClientInterface therefore only surface the first time that method is called.
        Retrofit retrofit = new Retrofit(okHttpClient, httpUrl, converters, callAdapters, executor, false);

        // Validate the service interface before creating the proxy
        if (!APIClientInterface.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the interface and all its superinterfaces breadth-first. Any type parameter is
        // rejected because method return types could not be resolved.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(APIClientInterface.class);
        while (!deque.isEmpty()) {
            Class candidate = (Class) deque.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != APIClientInterface.class) {
                    message.append(" which is an interface of ");
                    message.append(APIClientInterface.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(deque, candidate.getInterfaces());
        }
        if (retrofit.validateEagerly) {
            Platform currentPlatform = Platform.PLATFORM;
            for (Method method : APIClientInterface.class.getDeclaredMethods()) {
                // Default and static methods are not endpoints, so they are not parsed.
                if (!(currentPlatform.hasJava8Types && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }

        return (APIClientInterface) Proxy.newProxyInstance(APIClientInterface.class.getClassLoader(), new Class[]{APIClientInterface.class}, new b0(retrofit, APIClientInterface.class));
    }



    /**
     * Must return a URL ending in "/", or createService throws.
     */
    public final native String getBaseUrl();

    public final native String getAPIKey();

    static {
        // If the library is missing, class initialisation fails with UnsatisfiedLinkError and
        // instance is never created.
        System.loadLibrary("api-keys");
    }
}
