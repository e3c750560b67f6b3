/*
 * Builds the default title bar layout for one app id by parsing a JSON literal into a
 * LayoutConfigEntity2.Status with Gson. One static method switches on a hardcoded id, parses only
 * the string under the matching case, and returns that object, or null when no case matches. Every
 * JSON object names left, center and right slots as comma-separated menu codes and pairs them with
 * a background and a style block per button kind. The class declares no fields, so calls share no
 * state and need no particular order.
 */
package com.fenmevik.component.commonpage.config.status;

import com.fenmevik.component.commonsdk.config.LayoutConfigEntity2;
import com.google.gson.Gson;

/**
 * Acts as a lookup table rather than an object: it declares no fields and a single static method,
 * so callers reach it through the class name, and the implicit public constructor would only
 * produce an instance with nothing to hold.
 */
public class DefaultAppStatusSettingUtil {


    /**
     * Takes no argument: the entry is chosen by the local appId constant, so a build that needs
     * another layout changes that constant. The switch jumps straight to one case, which parses
     * one JSON literal; no other literal is parsed in that call, so the cost is a single Gson
     * parse. For example, with appId 20 control goes to case 20, parses its object with left "7,3"
     * and right "6,1", breaks, and returns it. A literal edited into invalid JSON makes Gson throw
     * a JsonSyntaxException, which this method does not catch, so it reaches the caller.
     */
    public static LayoutConfigEntity2.Status getStatus() {
        // Null is the starting value so that an id reaching default comes back as null; a caller
        // that reads fields of the result without a null check would throw a NullPointerException
        // for such an id. Every case assigns this variable exactly once before its break.
        LayoutConfigEntity2.Status status = null;
        // Title bar layout built into this app; only the matching entry is parsed
        int appId = 20;
        // Case labels run 12, 19, 20, 21, 22, 13, 14, 23 and onward rather than in numeric order;
        // a switch matches by value, so label order matters only for fall-through, and every case
        // here ends in break. A new layout needs its own label, parse and break; reusing an
        // existing label is a compile error, since Java rejects duplicate case constants in one
        // switch.
        switch (appId) {
            // Puts code 6 on the left, 7 in the center and 2 on the right, which the readme inside
            // the JSON maps to weather, title and search; this readme covers codes 1 to 7 only.
            // Colors appear only as plain color strings, with no _opacity or _origin companions,
            // and the title is of type text. Cases 23, 26, 27 and 28 share this exact shape and
            // differ from it only in bgColor and the title text.
            case 12:
                // Creates a fresh Gson for this one parse; the concatenated literal is a
                // compile-time constant, since Java folds + between string literals, so no string
                // building happens at run time. The embedded \n sequences are JSON whitespace and
                // do not change the result. Under Gson's default reflective mapping, keys that
                // Status has no field for, such as readme if it lacks one, are skipped, and fields
                // with no matching key keep their default values.
                status = new Gson().fromJson("{\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"left\":\"6\",\n" +
                        "    \"center\":\"7\",\n" +
                        "    \"right\":\"2\",\n" +
                        "    \"visible\":-1,\n" +
                        "    \"bgColor\":\"#23AFF5\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"weather\":{\n" +
                        "        \"textSize\":16,\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"6,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"url\":\"\",\n" +
                        "        \"text\":\"兰精灵\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":60,\n" +
                        "            \"height\":-1\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,6,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"report\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\"\n" +
                        "}", LayoutConfigEntity2.Status.class);
                // Removing this break would let control fall into case 19, whose parse would
                // replace status, and the caller would get case 19's layout instead.
                break;
            // Keeps the weather, title and search slots of case 12 (codes 6, 7, 2) but writes most
            // colors with color_opacity and color_origin beside them, and adds bigSearchWithScan
            // and matrix blocks. Its readme extends the code list with 8 for the search box with
            // scan and 9 for matrix. The title switches to type img with an imageSize of 108,31,
            // the user block carries its own text, type and textSize 16, and bigSearch grows to
            // width 150 with height -1.
            case 19:
                // Keys here come in near-alphabetical order, unlike case 12; Gson maps JSON object
                // members by name, so reordering keys has no effect on the parsed Status. Nested
                // objects such as bigSearch.size and matrix.ext are read into whatever fields
                // Status declares under those names, and a declared field whose type cannot hold
                // an object makes Gson throw a JsonSyntaxException at this call.
                status = new Gson().fromJson("{\n" +
                        "    \"center\":\"7\",\n" +
                        "    \"left\":\"6\",\n" +
                        "    \"right\":\"2\",\n" +
                        "    \"bgColor\":\"#4A90E2\",\n" +
                        "    \"bgColor_opacity\":\"1.00\",\n" +
                        "    \"bgColor_origin\":\"#4A90E2\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,6,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":-1,\n" +
                        "            \"width\":150\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearchWithScan\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":4,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":24,\n" +
                        "            \"width\":170\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\",\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title、8带扫一扫的搜索、9矩阵;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"report\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"imageSize\":\"108,31\",\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"掌上庆元\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"type\":\"img\",\n" +
                        "        \"url\":\"http://oss.media.example/uploads/2021-07-13/1626172925377820154_qingyuan_ic@3x.png\"\n" +
                        "    },\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#F7F6F6\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ff000000\",\n" +
                        "            \"margin\":\"25,0,6,6\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"我的\",\n" +
                        "        \"textSize\":16,\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"url\":\"\"\n" +
                        "    },\n" +
                        "    \"visible\":-1,\n" +
                        "    \"weather\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"6,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"textSize\":18\n" +
                        "    },\n" +
                        "    \"matrix\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"14,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"矩阵\",\n" +
                        "        \"textSize\":14,\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"url\":\"\",\n" +
                        "        \"ext\":{\n" +
                        "            \"id\":24802\n" +
                        "        }\n" +
                        "    }\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // The entry the hardcoded appId selects. The left slot lists codes 7 and 3, title and
            // bigSearch per the readme, and the right lists 6 and 1, weather and user, which shows
            // that one side can hold more than one code. On a #ffffff bgColor, the title, user,
            // weather and bigSearch blocks use colors other than that white, and bigSearch gets a
            // fixed size of 150 by 24 with corner 12 instead of case 19's height of -1.
            case 20:
                // Because this is the branch that runs, a syntax error introduced into this
                // literal surfaces on every call as a JsonSyntaxException from fromJson, while an
                // error in an unselected literal stays silent until appId points at it. Colors
                // here come in both a 6-digit form such as #ffffff and an 8-digit form such as
                // #ffffffff; the parse does not normalize them, and how they are interpreted is up
                // to the fields and code that consume Status.
                status = new Gson().fromJson("{\n" +
                        "    \"center\":\"\",\n" +
                        "    \"left\":\"7,3\",\n" +
                        "    \"right\":\"6,1\",\n" +
                        "    \"bgColor\":\"#ffffff\",\n" +
                        "    \"bgColor_opacity\":\"1.00\",\n" +
                        "    \"bgColor_origin\":\"#ffffff\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ABB3BA\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,0,6,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":24,\n" +
                        "            \"width\":150\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearchWithScan\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":4,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":24,\n" +
                        "            \"width\":170\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\",\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title、8带扫一扫的搜索、9矩阵;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"report\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#00000000\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"imageSize\":\"108,31\",\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"天下龙泉\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"type\":\"img\",\n" +
                        "        \"url\":\"http://oss.media.example/uploads/2021-07-20/1626750146485926830_longquan_icon@2x.png\"\n" +
                        "    },\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#444444\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ff000000\",\n" +
                        "            \"margin\":\"0,0,6,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"我的\",\n" +
                        "        \"textSize\":14,\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"url\":\"\"\n" +
                        "    },\n" +
                        "    \"visible\":-1,\n" +
                        "    \"weather\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#444444\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"6,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"textSize\":14\n" +
                        "    },\n" +
                        "    \"matrix\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"14,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"矩阵\",\n" +
                        "        \"textSize\":14,\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"url\":\"\",\n" +
                        "        \"ext\":{\n" +
                        "            \"id\":24802\n" +
                        "        }\n" +
                        "    }\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // Uses the weather, title and search slots (6, 7, 2) with a bgColor whose
            // bgColor_origin holds a different value; this method stores both and does not choose
            // between them. The title is an image with imageSize 100,28 and margin 6,0,0,0, and
            // bigSearch widens to 200 with margin 16,0,16,0. This entry has no padding key and no
            // matrix block, so any Status fields for those keep their defaults after the parse.
            case 21:
                // Margin and padding values are strings of four comma-separated numbers, such as
                // 25,6,0,6 for the user block here, while corner, textSize and the size width and
                // height are JSON numbers. Keeping each value's JSON kind matters because Gson
                // checks it against the declared field type and throws on a mismatch, for example
                // an object where a string is expected.
                status = new Gson().fromJson("{\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"left\":\"6\",\n" +
                        "    \"center\":\"7\",\n" +
                        "    \"right\":\"2\",\n" +
                        "    \"visible\":-1,\n" +
                        "    \"bgColor\":\"#EC4A4A\",\n" +
                        "    \"bgColor_opacity\":\"1.00\",\n" +
                        "    \"bgColor_origin\":\"#ff026BFF\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#F7F6F6\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ff000000\",\n" +
                        "            \"margin\":\"25,6,0,6\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"我的\",\n" +
                        "        \"textSize\":16,\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"url\":\"\"\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,6,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"weather\":{\n" +
                        "        \"textSize\":14,\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"img\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"imageSize\":\"100,28\",\n" +
                        "        \"url\":\"http://oss.media.example/uploads/2021-06-15/1623757100753219974_app_icon@3x.png\",\n" +
                        "        \"text\":\"童话云和\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"6,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":200,\n" +
                        "            \"height\":-1\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#fff4f4f4\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"16,0,16,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearchWithScan\":{\n" +
                        "        \"corner\":4,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":170,\n" +
                        "            \"height\":24\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"report\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ff000000\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,6,0\"\n" +
                        "        }\n" +
                        "    }\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // Weather, title and search slots again (6, 7, 2), on a bgColor whose _origin holds a
            // different value. Apart from bgColor, a user margin of 5,0,0,0, a title image of
            // 70,24 and weather textSize 14, its blocks match case 19's, including the matrix
            // block, the bigSearchWithScan block of 170 by 24 and the readme that lists codes up
            // to 9.
            case 22:
                // The title url in this literal contains a space and non-ASCII characters inside a
                // JSON string; both are legal JSON and are parsed as written, and no URL encoding
                // is done by this method.
                status = new Gson().fromJson("{\n" +
                        "    \"center\":\"7\",\n" +
                        "    \"left\":\"6\",\n" +
                        "    \"right\":\"2\",\n" +
                        "    \"bgColor\":\"#257FBC\",\n" +
                        "    \"bgColor_opacity\":\"1.00\",\n" +
                        "    \"bgColor_origin\":\"#ff3FB14F\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,6,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":-1,\n" +
                        "            \"width\":150\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearchWithScan\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":4,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":24,\n" +
                        "            \"width\":170\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\",\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title、8带扫一扫的搜索、9矩阵;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"report\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"imageSize\":\"70,24\",\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"莲莲看\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"type\":\"img\",\n" +
                        "        \"url\":\"http://oss.media.example/uploads/2021-08-27/1630049051048344064_资源 1@4x@3x.png\"\n" +
                        "    },\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#F7F6F6\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ff000000\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"我的\",\n" +
                        "        \"textSize\":16,\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"url\":\"\"\n" +
                        "    },\n" +
                        "    \"visible\":-1,\n" +
                        "    \"weather\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#FFFFFF\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"6,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"textSize\":14\n" +
                        "    },\n" +
                        "    \"matrix\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"14,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"矩阵\",\n" +
                        "        \"textSize\":14,\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"url\":\"\",\n" +
                        "        \"ext\":{\n" +
                        "            \"id\":24802\n" +
                        "        }\n" +
                        "    }\n" +
                        "}", LayoutConfigEntity2.Status.class);
                // Case 13 is the next label in text order despite its smaller number, so
                // fall-through from here would land in case 13 and replace this layout with that
                // one, not with case 23's.
                break;
            // Places code 7 on the left, 8 in the center and 1 on the right; this entry's readme
            // stops at 7, and the readmes of other entries name 8 as the search box with scan, for
            // which this object supplies a bigSearchWithScan block of 170 by 24 with corner 4.
            // Compared with case 21, it differs in the slots, bgColor, a user block of type img,
            // weather textSize 16, a title imageSize of 72,20 and the bigSearchWithScan color.
            case 13:
                // The readme text in this literal states that visible -1 means leave as is, 1 show
                // and 0 hide; this parse only copies those numbers into Status, and the rule is
                // applied, if at all, by the code that reads it.
                status = new Gson().fromJson("{\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"left\":\"7\",\n" +
                        "    \"center\":\"8\",\n" +
                        "    \"right\":\"1\",\n" +
                        "    \"visible\":-1,\n" +
                        "    \"bgColor\":\"#B71F00\",\n" +
                        "    \"bgColor_opacity\":\"1.00\",\n" +
                        "    \"bgColor_origin\":\"#ff026BFF\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#F7F6F6\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ff000000\",\n" +
                        "            \"margin\":\"25,6,0,6\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"我的\",\n" +
                        "        \"textSize\":16,\n" +
                        "        \"type\":\"img\",\n" +
                        "        \"url\":\"\"\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,6,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"weather\":{\n" +
                        "        \"textSize\":16,\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"img\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"imageSize\":\"72,20\",\n" +
                        "        \"url\":\"http://oss.media.example/uploads/2021-06-01/1622510109604145504_互动-掌上普陀@3x.png\",\n" +
                        "        \"text\":\"掌上普陀\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"6,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":200,\n" +
                        "            \"height\":-1\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#fff4f4f4\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"16,0,16,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearchWithScan\":{\n" +
                        "        \"corner\":4,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":170,\n" +
                        "            \"height\":24\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ff444444\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"report\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ff000000\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,6,0\"\n" +
                        "        }\n" +
                        "    }\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // Weather, title and search slots (6, 7, 2) with bgColor given in the 8-digit form and
            // no _opacity or _origin keys. Unlike cases 12 and 23, the user block here carries
            // type text, textSize 16 and its own text, and the readme lists code 8, the search box
            // with scan; this object has neither a bigSearchWithScan nor a matrix block.
            case 14:
                // The title is type text with textSize 18 and has no imageSize key, so any
                // imageSize field in the parsed title stays at its default, as do the fields for
                // any other key this object omits.
                status = new Gson().fromJson("{\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title,8带扫一扫的搜索框;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"left\":\"6\",\n" +
                        "    \"center\":\"7\",\n" +
                        "    \"right\":\"2\",\n" +
                        "    \"visible\":-1,\n" +
                        "    \"bgColor\":\"#ff3FB14F\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"user\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"textSize\":16,\n" +
                        "        \"url\":\"\",\n" +
                        "        \"text\":\"我的\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"weather\":{\n" +
                        "        \"textSize\":16,\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"6,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"url\":\"\",\n" +
                        "        \"text\":\"开化好地方\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":60,\n" +
                        "            \"height\":-1\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,6,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"report\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\"\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // Shares case 12's layout shape exactly, with its own bgColor and title text. A change
            // meant for all entries of this shape (12, 23, 26, 27, 28) has to be repeated in each
            // literal, since every case holds its own separate string with no shared base.
            case 23:
                // The weather block here lists textSize before common, while the blocks of the
                // later entries list common first; Gson maps members by name, so this order has no
                // effect on the result.
                status = new Gson().fromJson("{\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"left\":\"6\",\n" +
                        "    \"center\":\"7\",\n" +
                        "    \"right\":\"2\",\n" +
                        "    \"visible\":-1,\n" +
                        "    \"bgColor\":\"#3990E5\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"weather\":{\n" +
                        "        \"textSize\":16,\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"6,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"url\":\"\",\n" +
                        "        \"text\":\"今日永嘉\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":60,\n" +
                        "            \"height\":-1\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,6,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"report\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\"\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // Compared with case 23, the right slot lists two codes, 2 and 1 (search and user),
            // and the user block gains type img, text, textSize 16 and a first margin value of 20
            // instead of 5; bgColor and title text are its own, and the remaining blocks match
            // case 23's.
            case 24:
                // The top-level keys of this object are the same as in cases 12 and 23, so the
                // same Status fields are filled for all three; only the user block adds readme,
                // text, textSize, type and url keys.
                status = new Gson().fromJson("{\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"left\":\"6\",\n" +
                        "    \"center\":\"7\",\n" +
                        "    \"right\":\"2,1\",\n" +
                        "    \"visible\":-1,\n" +
                        "    \"bgColor\":\"#3156BC\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"20,0,0,0\"\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"我的\",\n" +
                        "        \"textSize\":16,\n" +
                        "        \"type\":\"img\",\n" +
                        "        \"url\":\"\"\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"weather\":{\n" +
                        "        \"textSize\":16,\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"6,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"url\":\"\",\n" +
                        "        \"text\":\"山海万象\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":60,\n" +
                        "            \"height\":-1\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,6,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"report\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\"\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // Places code 7 on the left, 8 in the center and 1 on the right, like case 13, with a
            // readme that lists 8 as the search box with scan; its bigSearchWithScan block is 192
            // wide with height -1, corner 4 and margin 14,0,0,0. The title is an image of 72,20
            // and, unlike every other title block in this method, has no text key, so a text field
            // in its parsed title keeps its default.
            case 25:
                // The user block lists its style keys first and common last, while the other
                // blocks in this literal put common first; since Gson maps members by name, the
                // mixed order does not change the parsed Status.
                status = new Gson().fromJson("{\n" +
                        "    \"bgColor\":\"#026BFF\",\n" +
                        "    \"bgColor_opacity\":\"1.00\",\n" +
                        "    \"bgColor_origin\":\"#ff026BFF\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,6,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":-1,\n" +
                        "            \"width\":60\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"center\":\"8\",\n" +
                        "    \"left\":\"7\",\n" +
                        "    \"mobile\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\",\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title、8带扫一扫的搜索框;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"report\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"right\":\"1\",\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"type\":\"img\",\n" +
                        "        \"imageSize\":\"72,20\",\n" +
                        "        \"url\":\"http://oss.media.example/uploads/2021-03-26/1616724731315085028_衢江logo.png\"\n" +
                        "    },\n" +
                        "    \"user\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"textSize\":16,\n" +
                        "        \"url\":\"\",\n" +
                        "        \"text\":\"我的\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"visible\":-1,\n" +
                        "    \"weather\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"6,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"textSize\":18\n" +
                        "    },\n" +
                        "    \"bigSearchWithScan\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"\",\n" +
                        "            \"margin\":\"14,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":4,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":-1,\n" +
                        "            \"width\":192\n" +
                        "        }\n" +
                        "    }\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // Another entry of case 23's shape, differing from it only in bgColor and title text,
            // so a comparison of the two literals shows just those two values; that makes it easy
            // to check that an edit to one entry of this shape was carried to the others.
            case 26:
                // The bigSearch block has width 60 and height -1 inside size, as in cases 12, 14,
                // 23, 24, 25, 27 and 28; the other entries set bigSearch widths between 116 and
                // 200.
                status = new Gson().fromJson("{\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"left\":\"6\",\n" +
                        "    \"center\":\"7\",\n" +
                        "    \"right\":\"2\",\n" +
                        "    \"visible\":-1,\n" +
                        "    \"bgColor\":\"#BE1011\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"weather\":{\n" +
                        "        \"textSize\":16,\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"6,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"url\":\"\",\n" +
                        "        \"text\":\"遂阅\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":60,\n" +
                        "            \"height\":-1\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,6,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"report\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\"\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // Weather, title and search slots (6, 7, 2) with a text title; this entry and case 28
            // differ from each other only in bgColor and title text.
            case 27:
                // Like the other entries of this shape, the literal has no bigSearchWithScan or
                // matrix block, so the parsed Status holds whatever its fields default to when
                // those keys are absent.
                status = new Gson().fromJson("{\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"left\":\"6\",\n" +
                        "    \"center\":\"7\",\n" +
                        "    \"right\":\"2\",\n" +
                        "    \"visible\":-1,\n" +
                        "    \"bgColor\":\"#0075C2\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"weather\":{\n" +
                        "        \"textSize\":16,\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"6,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"url\":\"\",\n" +
                        "        \"text\":\"掌上缙云\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":60,\n" +
                        "            \"height\":-1\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,6,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"report\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\"\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // Last of the entries with case 23's shape; its bgColor and title text are the only
            // values that separate it from cases 12, 23, 26 and 27.
            case 28:
                // Every common object in this literal holds exactly color, visible and margin,
                // with no _opacity or _origin siblings, and the readme key lists slot codes 1 to 7
                // only.
                status = new Gson().fromJson("{\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"left\":\"6\",\n" +
                        "    \"center\":\"7\",\n" +
                        "    \"right\":\"2\",\n" +
                        "    \"visible\":-1,\n" +
                        "    \"bgColor\":\"#0093DD\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"weather\":{\n" +
                        "        \"textSize\":16,\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"6,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"url\":\"\",\n" +
                        "        \"text\":\"掌上松阳\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"width\":60,\n" +
                        "            \"height\":-1\n" +
                        "        },\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"0,6,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"report\":{\n" +
                        "        \"text\":\"\",\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffffff\",\n" +
                        "            \"visible\":1,\n" +
                        "            \"margin\":\"5,0,0,0\"\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\"\n" +
                        "}", LayoutConfigEntity2.Status.class);
                break;
            // Puts code 7 (title) alone on the left and 6 and 3 (weather and bigSearch) on the
            // right, on a #ffffff bgColor. bigSearch gets a fixed 116 by 26 size with corner 12
            // and margin 13,0,6,0, weather and bigSearch both use #4a4a4a, the title image is
            // 120,28, and a matrix block follows as in cases 19, 20 and 22.
            case 41:
                // The assignment here is written without spaces around =, which Java treats the
                // same as in the other cases. The title's color_origin and color hold different
                // values, as do several bgColor pairs elsewhere; this parse keeps both values and
                // does not reconcile them.
                status=new Gson().fromJson("{\n" +
                        "    \"center\":\"\",\n" +
                        "    \"left\":\"7\",\n" +
                        "    \"right\":\"6,3\",\n" +
                        "    \"bgColor\":\"#ffffff\",\n" +
                        "    \"bgColor_opacity\":\"1.00\",\n" +
                        "    \"bgColor_origin\":\"#ffffff\",\n" +
                        "    \"bgResource\":\"\",\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#4a4a4a\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ff4a4a4a\",\n" +
                        "            \"margin\":\"13,0,6,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":26,\n" +
                        "            \"width\":116\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearchWithScan\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":4,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":24,\n" +
                        "            \"width\":170\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"mobile\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\",\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title、8带扫一扫的搜索、9矩阵;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"report\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#F4E9EC\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#00ffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"imageSize\":\"120,28\",\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"美丽西湖\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"type\":\"img\",\n" +
                        "        \"url\":\"http://oss.media.example/uploads/2021-07-21/1626834560033561907_Group 8@3x.png\"\n" +
                        "    },\n" +
                        "    \"user\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#F7F6F6\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ff000000\",\n" +
                        "            \"margin\":\"25,0,6,6\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"我的\",\n" +
                        "        \"textSize\":16,\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"url\":\"\"\n" +
                        "    },\n" +
                        "    \"visible\":-1,\n" +
                        "    \"weather\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#4a4a4a\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"textSize\":14\n" +
                        "    },\n" +
                        "    \"matrix\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"14,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"矩阵\",\n" +
                        "        \"textSize\":14,\n" +
                        "        \"type\":\"text\",\n" +
                        "        \"url\":\"\",\n" +
                        "        \"ext\":{\n" +
                        "            \"id\":24802\n" +
                        "        }\n" +
                        "    }\n" +
                        "}",LayoutConfigEntity2.Status.class);
                break;
            // The only entry whose bgColor is an empty string, whose bgResource holds an image
            // url, and which has a top-level height key. Codes 7 and 6 (title, weather) go on the
            // left and 3 and 1 (bigSearch, user) on the right; the title image is 41,30, the user
            // block is type img with margin 12,0,6,0, and weather textSize drops to 12.
            case 42:
                // Whitespace varies inside this literal, with spaces after some colons and deeper
                // indentation in the user block; JSON ignores whitespace between tokens, so the
                // user block parses the same as if it were formatted like the rest.
                status=new Gson().fromJson("{\n" +
                        "    \"bgColor\":\"\",\n" +
                        "    \"height\":\"0\",\n" +
                        "    \"bgColor_opacity\":\"1.00\",\n" +
                        "    \"bgColor_origin\":\"#ff3FB14F\",\n" +
                        "    \"bgResource\":\"http://oss.media.example/uploads/2021-12-13/1639379851528595604_bg.png\",\n" +
                        "    \"bigSearch\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#444444\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":12,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":-1,\n" +
                        "            \"width\":180\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"bigSearchWithScan\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"corner\":4,\n" +
                        "        \"size\":{\n" +
                        "            \"height\":24,\n" +
                        "            \"width\":170\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"center\":\"\",\n" +
                        "    \"left\":\"7,6\",\n" +
                        "    \"mobile\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"padding\":\"0,0,0,0\",\n" +
                        "    \"readme\":\"菜单按钮：1用户中心user、2搜索按钮search、3大搜索框bigSearch、4电话mobile、5爆料report、6天气weather、7标题title;visible为-1不管,1显示0隐藏\",\n" +
                        "    \"report\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"text\":\"\"\n" +
                        "    },\n" +
                        "    \"right\":\"3,1\",\n" +
                        "    \"search\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"5,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        }\n" +
                        "    },\n" +
                        "    \"title\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"0,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"readme\":\"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\":\"今平湖\",\n" +
                        "        \"textSize\":18,\n" +
                        "        \"imageSize\": \"41,30\",\n" +
                        "        \"type\":\"img\",\n" +
                        "        \"url\":\"http://oss.media.example/uploads/2021-12-13/1639379208664782249_pinghu.png\"\n" +
                        "    },\n" +
                        "    \"user\":{\n" +
                        "        \"common\": {\n" +
                        "             \"color\": \"#F7F6F6\",\n" +
                        "             \"color_opacity\": \"1.00\",\n" +
                        "             \"color_origin\": \"#ff000000\",\n" +
                        "             \"margin\": \"12,0,6,0\",\n" +
                        "             \"visible\": 1\n" +
                        "             },\n" +
                        "        \"readme\": \"type:img代表图片标题、text代表文字标题\",\n" +
                        "        \"text\": \"我的\",\n" +
                        "        \"textSize\": 16,\n" +
                        "        \"type\": \"img\",\n" +
                        "         \"url\": \"\"\n" +
                        "    },\n" +
                        "    \"visible\":-1,\n" +
                        "    \"weather\":{\n" +
                        "        \"common\":{\n" +
                        "            \"color\":\"#ffffff\",\n" +
                        "            \"color_opacity\":\"1.00\",\n" +
                        "            \"color_origin\":\"#ffffffff\",\n" +
                        "            \"margin\":\"6,0,0,0\",\n" +
                        "            \"visible\":1\n" +
                        "        },\n" +
                        "        \"textSize\":12\n" +
                        "    }\n" +
                        "}",LayoutConfigEntity2.Status.class);
                // The last case before default; removing this break would run into default, which
                // only breaks, so the result would not change, but a case later placed between
                // them would then overwrite status.
                break;
            // Any id without a case lands here and leaves status null.
            default:
                break;
        }
        // Hands back the object the matched case assigned, or null from default. For a matched id,
        // under Gson's default mapping, the result is non-null, since each literal is a JSON
        // object, and it is a new Status on each call, so a caller that changes it does not affect
        // any later call.
        return status;
    }
}
