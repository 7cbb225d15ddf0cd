/*
 * Reads and writes Batch records through the inherited BaseDao helpers, building HQL text that
 * skips soft-deleted rows in the calendar and paged queries. Queries bind values either by
 * position or by name from a DTO, so every named placeholder must match a property set on the DTO
 * passed in. The paged query returns nothing when no school calendar id is given, while the list
 * queries simply drop that filter.
 */
package com.talvirio.cu.edu.examplan.parameter.batch.dao.impl;

import com.talvirio.component.dao.BaseDao;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.examplan.parameter.batch.dao.IBatchDao;
import com.talvirio.cu.edu.examplan.parameter.batch.dto.BatchParametersDto;
import com.talvirio.cu.edu.examplan.parameter.batch.dto.BatchQueryDto;
import com.talvirio.metadata.enumeration.common.IsDelete;
import com.talvirio.po.cu.edu.examplan.Batch;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Repository;

/**
 * 考试计划管理-参数-批次 dao层
 *
 */
@Repository
public class BatchDaoImpl extends BaseDao<Batch> implements IBatchDao {

    @Override
    public List<Batch> getListBySchoolCalendarId(String schoolCalendarId) {
        StringBuilder sbBuilder = new StringBuilder();
        sbBuilder.append("from com.talvirio.po.cu.edu.examplan.Batch where 1=1 ");
        // The not-deleted value is written into the query text itself rather than bound as a
        // parameter.
        sbBuilder.append(" and isDeleted = ").append(IsDelete.NotDeleted.getValue());

        // With one argument, isNoneEmpty is true only for a non-null, non-empty string, so without
        // an id every not-deleted batch is listed.
        if (StringUtils.isNoneEmpty(schoolCalendarId)){
            sbBuilder.append(" and schoolCalendarId =? ");
        }
        return super.getObjectListByHql(sbBuilder.toString(), schoolCalendarId);
    }

    @Override
    public Page<Batch> getPagedList(BatchQueryDto batchQueryDto, int pageIndex, int pageSize) {

        String schoolCalendarId=batchQueryDto.getSchoolCalendarId();
        StringBuffer hql = new StringBuffer();
        // The caller's DTO is changed here so that :isDeleted binds to the not-deleted value,
        // whatever the caller set.
        batchQueryDto.setIsDeleted(IsDelete.NotDeleted.getValue());
        hql.append(" from com.talvirio.po.cu.edu.examplan.Batch where isDeleted = :isDeleted");
        if (StringUtils.isNoneEmpty(schoolCalendarId)){
            hql.append(" and schoolCalendarId =:schoolCalendarId");
        }else {
            // "1 = 2" is always false, so a missing calendar id yields an empty page instead of
            // every batch.
            hql.append(" and 1 = 2 ");
        }
        hql.append(" ORDER BY startDate DESC,startTime DESC ");

       // The base helper takes page size before page index, the reverse of this method's parameter
       // order.
       Page<Batch> pageResult = super.getObjectListByHql(hql.toString(),batchQueryDto,pageSize,pageIndex,false);

        return pageResult;
    }

    @Override
    public Batch getItem(String batchId) {
        return (Batch) super.getObjectById(Batch.class, batchId);
    }

    @Override
    public void add(Batch batch) {
        super.saveObject(batch);
    }

    @Override
    public void update(Batch batch) {
        super.updateObject(batch);
    }

    @Override
    public void delete(String id) {
        super.deleteObjectById(Batch.class, id);
    }

    @Override
    public List<Batch> getList(Batch batch) {
        // No isDeleted filter here, so a soft-deleted batch with this id is still returned.
        return  super.getObjectListByHql("from Batch where batchId=?", batch.getBatchId());
    }

    @Override
    public List<Batch> getListByParams(String schoolCalendarId, String batchName, String batchId) {
        StringBuffer hql = new StringBuffer();
        // The DTO supplies values for the named parameters, and only the clauses added below
        // actually use them.
        BatchParametersDto batchParameterDto = new BatchParametersDto();
        batchParameterDto.setBatchId(batchId);
        batchParameterDto.setBatchName(batchName);
        batchParameterDto.setSchoolCalendarId(schoolCalendarId);
        batchParameterDto.setIsDeleted(IsDelete.NotDeleted.getValue());

        hql.append("from com.talvirio.po.cu.edu.examplan.Batch where isDeleted = :isDeleted ");
        if (StringUtils.isNoneEmpty(schoolCalendarId)){
            hql.append(" and schoolCalendarId =:schoolCalendarId");
        }
        if (StringUtils.isNoneEmpty(batchId)){
            hql.append(" and batchId =:batchId");
        }
        if (StringUtils.isNoneEmpty(batchName)){
            hql.append(" and batchName=:batchName");
        }

        return super.getObjectListByHql(hql.toString(),batchParameterDto);
    }
}
