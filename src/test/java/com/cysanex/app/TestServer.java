/*
 * The server lives in a static field and is reused by every test in the JVM, while the chat.server
 * property and the signed-in account are reset on every start call, which undoes tests that point
 * elsewhere or sign in as someone else.
 */
package com.cysanex.app;

import static org.junit.Assert.assertTrue;

import com.cysanex.server.ChatServer;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * 测试用：在空闲端口启动 stubs/ 的服务器，经 chat.server 指给 App，并写入登录账号 10001。
 */
public class TestServer {

    private static HttpServer sServer;

    public static void start() throws IOException {
        if (sServer == null) {
            // Port 0 lets the system choose a free port, which the next line reads back.
            sServer = ChatServer.start(0, "stubs/chat_server.json");
        }
        System.setProperty("chat.server", "http://127.0.0.1:" + sServer.getAddress().getPort());
        signIn(10001);
    }

    public static void signIn(int userId) {
        // commit writes at once, so the next getAccountInfo sees the change; e.g. 10002 gets the
        // nickname 主播2.
        RuntimeEnvironment.getApplication().getSharedPreferences("account_info", 0).edit()
                .putInt("t_id", userId).putString("nickName", "主播" + (userId - 10000)).commit();
    }

    /**
     * 服务器的回答发到主线程，动画要走时钟：每轮让主线程走 10ms，等到条件成立
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
    }
}
