/*
 * Query contract for markup entry permission records, with all three methods taking
 * MarkupScoreEntryQueryDto: a paged list, a count of unset markup times and a department list.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryQueryDto;
import com.talvirio.po.cu.edu.score.MarkupScoreOperator;

import java.util.List;

/** 补正权限表
 *
 */
public interface IMarkupScoreOperatorDao {

  /**
   * Paged list; the other two methods return a count and an unpaged list from the same filter
   * type.
   */
  Page<MarkupScoreOperator> getPagedList(MarkupScoreEntryQueryDto queryDto, int pageNo, int pageSize);

    /**
     *  查询当前登录人的课程的新生的补录时间是否设定
     * @param queryDto model属性  markupEntryStartTime 、markupEntryEndTime、openDepartment（登录人院系列表）、userId（登录人ID）、exactSearch
     * @return 未设定的个数
     */
    Integer getMarkUpEntryUserIdNoSetNum(MarkupScoreEntryQueryDto queryDto);

    /**
     * 获取在登录时间开放当前成绩录入人补录的的开放院系列表
     *
     * @param queryDto model属性 userId
     * @return
     */
    List<MarkupScoreOperator> getOpenDepartmentIdList(MarkupScoreEntryQueryDto queryDto);
}
