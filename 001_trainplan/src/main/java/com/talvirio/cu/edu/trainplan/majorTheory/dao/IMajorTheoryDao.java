/*
 * Persistence contract for MajorTheory entities, implemented with HQL in MajorTheoryDaoImpl. The
 * two paged methods return a Page, getListByParameters returns the full matching list, and delete
 * takes loaded entities rather than ids.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dao;

import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.po.cu.edu.trainplan.MajorTheory;

import java.util.List;

public interface IMajorTheoryDao {

    Page<MajorTheory> getPagedList(MajorTheoryQueryDto majorTheoryQueryDto, int pageIndex, int pageSize);

    Page<MajorTheory> getCurrentTimeOpenPagedList(MajorTheoryQueryDto majorTheoryQueryDto, int pageIndex, int pageSize, List<String> currentTimeDepartmentIdList);

    void add(MajorTheory majorTheory);

    void delete(List<MajorTheory> entities);

    void update(MajorTheory majorTheory);

    MajorTheory getItem(String majorTheoryId);

    List<MajorTheory> getListByParameters(MajorTheoryQueryDto majorTheoryQueryDto);
}
