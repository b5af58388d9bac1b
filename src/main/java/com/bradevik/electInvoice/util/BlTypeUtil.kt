/*
 * Maps Bluetooth device class numbers to Chinese display labels. One lookup covers major classes,
 * and the other covers full device classes whose values already carry the major bits. Both are
 * pure when tables with a fallback label, so they hold no state and can be called in any order.
 */
package com.bradevik.electInvoice.util

object BlTypeUtil {
    /**
     * Only the exact values listed here match. Any other value, including one that still has minor
     * bits set such as 0x0104, falls through to the unknown label, so callers must pass the major
     * part alone.
     */
    fun parsingMajorType(majorType: Int): String {
        var major = "未知"
        when (majorType) {
            0 -> major = "其他"
            0x100 -> {
                major = "计算机"
            }
            0x200 -> {
                major = "电话"
            }
            0x300 -> {
                major = "网络"
            }
            0x400 -> {
                major = "音视频"
            }
            0x500 -> {
                major = "外设"
            }
            0x600 -> {
                major = "成像"
            }
            0x700 -> {
                major = "穿戴"
            }
            0x800 -> {
                major = "玩具"
            }
            0x900 -> {
                major = ""
            }
        }

        return major
    }

    /**
     * Keys are full device values: 0x0104 is the 0x0100 group plus minor 0x04, so the caller
     * passes the combined number rather than the minor bits alone. Groups 0x300 and 0x600 have no
     * entries and always yield the unknown label.
     */
    fun parsingMinorType(minorType: Int): String {
        //次要类
        var minor = "未知"
        when (minorType) {
            /**
             * Computer Major Class
             */
            0x0100 -> minor = "未分类计算机"
            0x0104 -> minor = "台式机"
            0x0108 -> minor = "服务器"
            0x010C -> minor = "笔记本"
            0x0110 -> minor = "手持PC/PDA"
            0x0114 -> minor = "掌上PC/PDA"
            0x0118 -> minor = "可穿戴"


            /**
             * Phone Major Class
             */
            0x0200 -> minor = "未分类电话"
            0x0204 -> minor = "手机"
            0x0208 -> minor = "无线手机"
            0x020C -> minor = "智能手机"
            0x0210 -> minor = "有限调制解调或语音网关"
            0x0214 -> minor = "通用ISDN接入"


            /**
             * Audio/Video Major Class
             */
            0x0400 -> minor = "未分类音视频"
            0x0404 -> minor = "可穿戴耳机"
            0x0408 -> minor = "免提设备"
            0x0410 -> minor = "麦克风"
            0x0414 -> minor = "扬声器"
            0x0418 -> minor = "便携式音频"
            0x041C -> minor = "耳机"
            0x0420 -> minor = "汽车音频"
            0x0424 -> minor = "机顶盒"
            0x0428 -> minor = "HiFi音频"
            0x042C -> minor = "VCR"
            0x0430 -> minor = "摄像机"
            0x0434 -> minor = "便携式摄像机"
            0x0438 -> minor = "视频监控"
            0x043C -> minor = "视频显示器和扬声器"
            0x0440 -> minor = "视频会议"
            0x0448 -> minor = "游戏玩具"


            /**
             * Peripheral
             */
            0x0500 -> minor = "非键盘非指向设备"
            0x0540 -> minor = "键盘"
            0x0580 -> minor = "指向设备"
            0x05C0 -> minor = "键盘/指向套装设备"

            /**
             * Wearable
             */
            0x700 -> minor = "未分类可穿戴"
            0x704 -> minor = "手表"
            0x708 -> minor = "寻呼机"
            0x70C -> minor = "夹克"
            0x710 -> minor = "头盔"
            0x714 -> minor = "眼镜"


            /**
             * Toy
             */
            0x800 -> minor = "未分类玩具"
            0x804 -> minor = "机器人"
            0x808 -> minor = "车辆"
            0x80C -> minor = "玩具娃娃"
            0x810 -> minor = "控制器"
            0x814 -> minor = "游戏"

            /**
             * Health
             */
            0x900 -> minor = "未分类健康"
            0x904 -> minor = "血压检测器"
            0x908 -> minor = "温度计"
            0x90C -> minor = "体重仪"
            0x910 -> minor = "血糖仪"
            0x914 -> minor = "脉搏血氧仪"
            0x918 -> minor = "心率检测器"
            0x91C -> minor = "数据显示器"
        }

        return minor
    }

}
