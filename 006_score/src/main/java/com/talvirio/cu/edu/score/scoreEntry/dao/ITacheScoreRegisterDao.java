package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.StartClassStudentQueryDto;
import com.talvirio.po.cu.edu.score.TacheScoreRegister;

/**
 * 
 * 开课班级配置报名管理数据请求
 *
 */
public interface ITacheScoreRegisterDao {

    /**
     * 根据条件获取一页的数据
     * 
     * @param tacheScoreRegisterQueryDto
     * @param pageNo
     * @param pagesize
     * @return
     */
    public Page<TacheScoreRegister> getPagedList(StartClassStudentQueryDto tacheScoreRegisterQueryDto,
            int pageNo, int pagesize);

    /**
     * 根据条件获取符合条件的数据的个数
     * 
     * @param tacheScoreRegisterQueryDto 查询条件
     * @return
     */
    public int getNum(StartClassStudentQueryDto tacheScoreRegisterQueryDto);
}
