/*
 * Answers three endpoints from a JSON data file of users and levels, reading a JSON param form
 * field from the request body. They are the online-user list, ten per page, without the caller and
 * filtered by nickname substring or exact id; a PK invite that checks existence, online state and
 * self-invite; and the level list. Every reply is HTTP 200 carrying m_istatus, m_strMessage and
 * m_object, and a runtime error while reading the param or its values gives status 0.
 */
package com.cysanex.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 替身：App 自己的 chat_app 服务器拿不到，这是它的小替代品，只有 App 调用的三个接口。
 * 主播与连麦等级读自命令行给出的数据文件，每个回答都由请求和数据算出。
 * 启动：ChatServer 端口 数据文件
 */
public class ChatServer {

    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new Gson();

    static class User {
        int t_user_id;
        String t_nickName;
        String t_handImg;
        boolean online;
    }

    static class Data {
        List<User> users;
        List<Integer> levels;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
    }

    public static HttpServer start(int port, String dataFile) throws IOException {
        Data data = GSON.fromJson(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8), Data.class);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/chat_app/app/", exchange -> {
            Map<String, Object> answer;
            try {
                answer = answer(data, exchange.getRequestURI().getPath(), readParam(exchange));
            } catch (RuntimeException e) {
                answer = result(0, "参数错误", null);
            }
            byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> readParam(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            if (pair.startsWith("param=")) {
                String json = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
                return GSON.fromJson(json, new TypeToken<Map<String, String>>() { }.getType());
            }
        }
        throw new IllegalArgumentException("no param");
    }

    private static Map<String, Object> answer(Data data, String path, Map<String, String> param) {
        String userId = param.get("userId");
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "getOnlineBigRoomList.html": {
                String search = param.getOrDefault("search", "");
                List<User> found = new ArrayList<>();
                for (User user : data.users) {
                    String id = String.valueOf(user.t_user_id);
                    if (user.online && !id.equals(userId)
                            && (search.isEmpty() || user.t_nickName.contains(search) || id.equals(search))) {
                        found.add(user);
                    }
                }
                int from = Math.min((Integer.parseInt(param.get("page")) - 1) * PAGE_SIZE, found.size());
                int to = Math.min(from + PAGE_SIZE, found.size());
                return result(1, null, Collections.singletonMap("list", found.subList(from, to)));
            }
            case "pkInvite.html": {
                String otherId = param.get("coverLinkUserId");
                for (User user : data.users) {
                    if (String.valueOf(user.t_user_id).equals(otherId)) {
                        if (!user.online) {
                            return result(0, "对方不在线", null);
                        }
                        if (otherId.equals(userId)) {
                            return result(0, "不能邀请自己", null);
                        }
                        Map<String, String> invite = new LinkedHashMap<>();
                        invite.put("userId", userId);
                        invite.put("coverLinkUserId", otherId);
                        return result(1, null, invite);
                    }
                }
                return result(0, "主播不存在", null);
            }
            case "getLevelListInfo.html": {
                List<Map<String, Integer>> levels = new ArrayList<>();
                for (int level : data.levels) {
                    levels.add(Collections.singletonMap("level", level));
                }
                return result(1, null, levels);
            }
            default:
                return result(0, "没有这个接口", null);
        }
    }

    private static Map<String, Object> result(int status, String message, Object object) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("m_istatus", status);
        result.put("m_strMessage", message);
        result.put("m_object", object);
        return result;
    }
}
