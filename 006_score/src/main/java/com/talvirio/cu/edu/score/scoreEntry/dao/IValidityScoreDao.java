/*
 * Read and write contract for valid score attribute records, with add, update, delete by id, an id
 * lookup and two list queries over ValidityScoreQueryDto.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.ValidityScoreQueryDto;
import com.talvirio.po.cu.edu.score.ValidityScore;

import java.util.List;

/**
 *  有效分数属性表
 */
public interface IValidityScoreDao {

    void add(ValidityScore item);

    void update(ValidityScore item);

    /**
     * Deletes by id, unlike IOriginalScoreDao, which deletes a list of records.
     */
    void delete(String id);

    List<ValidityScore> getList(ValidityScoreQueryDto queryDto);


    /**
     * 根据条件获取指定字段信息
     * @param validityScoreQueryDto
     * @return
     */
    List<ValidityScore> getCourseIdList(ValidityScoreQueryDto validityScoreQueryDto);

    ValidityScore getItem(String id);
}
