package com.bradevik.electInvoice.widget.cluster;

import android.view.View;

/**
 * 聚合点的样式
 */
public interface ClusterRender {
    /**
     * 多个点聚合时的标记
     *
     * @param clusterNum 聚合的点数
     */
    View getMulClusterView(int clusterNum);

    /**
     * 单个点的标记, 参数取自该点的 ClusterItem
     */
    View getSingleClusterView(int state, String heading, String licenseNum);
}
