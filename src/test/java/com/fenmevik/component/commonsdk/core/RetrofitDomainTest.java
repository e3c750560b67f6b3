package com.fenmevik.component.commonsdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;
import com.jess.arms.utils.ArmsUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.fenmevik.testing.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * The app's Retrofit stack (MVPArms repository manager, the GlobalConfiguration interceptors,
 * RetrofitUrlManager): a service marked with a Domain-Name goes to that domain's server.
 */
@RunWith(AppTestRunner.class)
public class RetrofitDomainTest {

    interface PolicyService {
        @Headers({"Domain-Name:fusion", "type:fusion"})
        @GET("/products/getPolicy")
        Observable<BaseEntity<Object>> getPrivacyPolicy(@Query("appId") int appId);
    }

    private HttpServer fusion;

    @After
    public void tearDown() {
        fusion.stop(0);
    }

    @Test
    public void domainServiceGoesToItsServerWithTheLogin() throws Exception {
        List<String> seen = new ArrayList<>();
        fusion = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        fusion.createContext("/", ex -> {
            seen.add(ex.getRequestURI() + " token=" + ex.getRequestHeaders().getFirst("token"));
            byte[] body = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"version\":\"2\"}}".getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        fusion.start();
        RetrofitUrlManager.getInstance().putDomain("fusion", "http://127.0.0.1:" + fusion.getAddress().getPort() + "/");
        UserConfigUtil.setToken("token-1");

        BaseEntity<Object> policy = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(PolicyService.class)
                .getPrivacyPolicy(1020).blockingFirst();

        assertTrue(policy.isSuccess());
        assertEquals("[/products/getPolicy?appId=1020 token=token-1]", seen.toString());
    }
}
