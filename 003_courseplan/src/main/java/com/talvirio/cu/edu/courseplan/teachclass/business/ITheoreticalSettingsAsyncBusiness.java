/*
 * Contract for writing staged theoretical-task data to storage asynchronously.
 */
package com.talvirio.cu.edu.courseplan.teachclass.business;

public interface ITheoreticalSettingsAsyncBusiness {

    /**
     * 异步保存理论加工的数据
     */
    void saveTheoreticalTask();
}
