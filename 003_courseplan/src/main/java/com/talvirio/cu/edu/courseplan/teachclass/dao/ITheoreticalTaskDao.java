/*
 * Declares data access for theoretical class arrangement records: a list filtered by a task query
 * object, a paged read driven by a teaching class query object, a lookup of one record by its id,
 * and add, update and delete of one bean at a time.
 */
package com.talvirio.cu.edu.courseplan.teachclass.dao;

import com.talvirio.cu.edu.courseplan.teachclass.dto.TeachclassQueryDto;
import com.talvirio.cu.edu.courseplan.teachclass.dto.TheoreticalTaskListQueryDto;
import com.talvirio.po.cu.edu.courseplan.TheoreticalTask;

import java.util.List;

/**
 * @ClassName: ITheoreticalTaskDao
 * @Description: 理论班安排信息接口
 */
public abstract interface ITheoreticalTaskDao {
	
	/**
	 * 根据查询条件获取理论班安排信息
	 * @param query
	 * @return
	 */
	public abstract List<TheoreticalTask> getList(TheoreticalTaskListQueryDto query);
	
	public void delete(TheoreticalTask bean);
	
	public void add(TheoreticalTask bean);
	
	public void update(TheoreticalTask bean);
	
	public abstract TheoreticalTask getItem(String theoreticalTaskId);
	
	/**
	 * 获取分页数据
	 * @param TeachclassQueryDto query
	 * @return List<TheoreticalTask>
	 */
	public List<TheoreticalTask> getPagedList(TeachclassQueryDto query);

}
