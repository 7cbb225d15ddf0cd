/*
 * Declares only one persistence operation: adding a BatchAdjustShut record.
 */
package com.talvirio.cu.edu.courseplan.lesson.dao;

import com.talvirio.po.cu.edu.courseplan.BatchAdjustShut;

public interface IBatchAdjustShutDao {
    /**
     * 增加
     * @param batchAdjustShut
     */
    public void add(BatchAdjustShut batchAdjustShut);
}
