/*
 * Declares an update and a load by id for TheoreticalTask entities rather than for a choice-course
 * type.
 */
package com.talvirio.cu.edu.choicecourse.parameter.dao;

import com.talvirio.po.cu.edu.courseplan.TheoreticalTask;

/**
 * Dao对象操作接口
 *
 * @ClassName: IChoiceNumLimitDao
 */
public interface IChoiceNumLimitDao {

    public void update(TheoreticalTask po);

    public TheoreticalTask getItem(String theoreticalTaskId);

}
