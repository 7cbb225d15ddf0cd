package com.talvirio.cu.edu.graduation.config.dao;

import com.talvirio.po.cu.edu.graduation.GraduateDateSet;

/**
 * <p>Title:GraduateDateSet </p>
 * <p>Description: (毕业日期dao接口层) </p>
 *
 */
public interface IGraduateDateSetDao {
	//查询
	public GraduateDateSet get();
	//更新
	public void update(GraduateDateSet graduateDateSet);
	//添加
	public void add(GraduateDateSet graduateDateSet);
}
