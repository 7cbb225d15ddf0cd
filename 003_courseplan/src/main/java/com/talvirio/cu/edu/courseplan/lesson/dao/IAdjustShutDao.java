package com.talvirio.cu.edu.courseplan.lesson.dao;

import com.talvirio.po.cu.edu.courseplan.AdjustShut;

/**
 * <p>
 * 增删改
 * </p>
 * 
 *
 */
public interface IAdjustShutDao {
    /**
     * 增加
     * @param adjustShut
     */
    public void add(AdjustShut adjustShut);
    /**
     * 修改
     * @param adjustShut
     */
    public void update(AdjustShut adjustShut);
    /**
     * 通过id获取单条记录
     * @param id
     * @return
     */
    public AdjustShut getItem(String id);
    /**
     * 删除
     * @param adjustShut
     */
    public void delete(AdjustShut adjustShut);
}
