/*
 * Validates and serves course score requirements for a graduating year, grade, department and
 * major, turning persistence rows into DTOs and back. Writes go through update, which inserts one
 * new score-set row per valid DTO, and delete, which passes a query filter to the DAO. Reads come
 * from three DAOs: one for paged statistics, one listing all courses and one listing courses that
 * already have a score. Each public method checks its inputs first and throws BusinessException
 * before any DAO call, and the class-level @Transactional runs each call in a Spring transaction.
 * Every statistics page and each non-empty course list is handed, with its DTO class, to the
 * dictionary cache before it is returned.
 */
package com.talvirio.cu.edu.graduation.config.business.impl;

import com.talvirio.component.exception.BusinessException;
import com.talvirio.component.utils.IdGenerator;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.graduation.config.business.ICourseScoreSetBusiness;
import com.talvirio.cu.edu.graduation.config.dao.ICourseSetDetailAllDao;
import com.talvirio.cu.edu.graduation.config.dao.ICourseSetDetailSettedDao;
import com.talvirio.cu.edu.graduation.config.dao.ICourseSetStatisticsDao;
import com.talvirio.cu.edu.graduation.config.dao.IGraduateCourseScoreSetDao;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetDto;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreSetQueryDto;
import com.talvirio.cu.edu.graduation.config.dto.CourseScoreStatisticsDto;
import com.talvirio.cu.edu.graduation.config.dto.RequirementQueryDto;
import com.talvirio.cu.edu.graduation.process.dao.IGraduateStudentDao;
import com.talvirio.po.cu.edu.graduation.GraduateCourseDetailAll;
import com.talvirio.po.cu.edu.graduation.GraduateCourseDetailSetted;
import com.talvirio.po.cu.edu.graduation.GraduateCourseScoreSet;
import com.talvirio.po.cu.edu.graduation.GraduateCourseSetStatistics;
import com.talvirio.udf.dictionary.cache.DictionaryCache;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * CourseScoreSetBusinessImpl
 *  实现
 */
@Service
@Transactional
public class CourseScoreSetBusinessImpl implements ICourseScoreSetBusiness {
    @Resource
    private IGraduateStudentDao graduateStudentDao;
    /**
     * Supplies the paged statistics rows read by getPageByDeparment.
     */
    @Resource
    private ICourseSetStatisticsDao courseSetStatisticsDao;
    /**
     * Supplies every course row matching the query, read by getListAllCourse.
     */
    @Resource
    private ICourseSetDetailAllDao courseSetDetailAllDao;
    /**
     * Supplies the course rows that already carry a score requirement, read by
     * getListSettedCourse.
     */
    @Resource
    private ICourseSetDetailSettedDao courseSetDetailSettedDao;
    /**
     * Table this class writes: update adds rows through it and delete removes through it.
     */
    @Resource
    private IGraduateCourseScoreSetDao graduateCourseScoreSetDao;
    @Resource
    private DictionaryCache dictionaryCache;

    /**
     * Null or empty input does nothing, and null entries are skipped. Every DTO is checked and
     * converted before the single add call, so a BusinessException on any item, say the third of
     * five, means add is never reached and none of the five is written by this call.
     */
    @Override
    public void update(List<CourseScoreSetDto> courseScoreSetDtos) throws Exception {

        if(courseScoreSetDtos!=null&&courseScoreSetDtos.size()>0){
            List<GraduateCourseScoreSet> courseScoreSetList = new ArrayList<>();
            for (int i = 0;i<courseScoreSetDtos.size();i++) {
                CourseScoreSetDto courseScoreSetDto = courseScoreSetDtos.get(i);
                if(courseScoreSetDto!=null){

                    Integer graduateYear = courseScoreSetDto.getGraduateYear();
                    Integer grade = courseScoreSetDto.getGrade();
                    String departmentId = courseScoreSetDto.getDepartmentId();
                    String majorId = courseScoreSetDto.getMajorId();
                    String courseId = courseScoreSetDto.getCourseId();
                    Double scoreRequire = courseScoreSetDto.getScoreRequire();

                    // Year and grade must be positive here, so zero is rejected;
                    // getListSettedCourse and delete accept zero.
                    if(graduateYear ==null||graduateYear<=0){
                        throw new BusinessException("毕业年届错误");
                    }
                    if(grade ==null||grade<=0){
                        throw new BusinessException("年级错误");
                    }
                    // With one argument isNoneEmpty is false for null or "", so this rejects null,
                    // empty and the "-1" placeholder; the short-circuit keeps equals from running
                    // on null. The department, major and course checks below use the same pattern.
                    if(!StringUtils.isNoneEmpty(departmentId)||departmentId.equals("-1")){
                        throw new BusinessException("院系错误");
                    }
                    if(!StringUtils.isNoneEmpty(majorId)||majorId.equals("-1")){
                        throw new BusinessException("专业错误");
                    }
                    if(!StringUtils.isNoneEmpty(courseId)||courseId.equals("-1")){
                        throw new BusinessException("班级错误");
                    }
                    // Inclusive range: 0 and 100 pass, while -0.5 and 100.5 throw.
                    if(scoreRequire ==null||scoreRequire<0||scoreRequire>100){
                        throw new BusinessException("分数错误");
                    }
                    GraduateCourseScoreSet courseScoreSet = new GraduateCourseScoreSet();
                    BeanUtils.copyProperties(courseScoreSetDto,courseScoreSet);
                    // Set after the copy, so the new uuid wins over any same-named value that
                    // copyProperties brought over from the DTO.
                    courseScoreSet.setCourseScoreSetId(IdGenerator.uuid());
                    courseScoreSetList.add(courseScoreSet);
                }
            }
            // One batch insert with fresh ids; this method does no lookup of rows that already
            // exist for the same keys.
            this.graduateCourseScoreSetDao.add(courseScoreSetList);
        }
    }

    @Override
    public Page<CourseScoreStatisticsDto> getPageByDeparment(RequirementQueryDto requirementQueryDto, int pageIndex, int pageSize) throws Exception{
        // Only the graduating year is checked; the other filters and the paging arguments go to
        // the DAO unchanged, and a null query object throws NullPointerException here.
        Integer graduateYear = requirementQueryDto.getGraduateYear();
        if(graduateYear==null||graduateYear<=0){
            throw new BusinessException("毕业年届参数错误");
        }
        Page<GraduateCourseSetStatistics> graduateCourseSetStatisticsPage = this.courseSetStatisticsDao.getPage(requirementQueryDto,pageIndex,pageSize);
        List<GraduateCourseSetStatistics> graduateCourseSetStatisticsList = graduateCourseSetStatisticsPage.getList();
        List<CourseScoreStatisticsDto> courseScoreStatisticsDtoList = new ArrayList<>();
        // A null or empty DAO list leaves an empty DTO list, so the returned page never carries a
        // null list.
        if(graduateCourseSetStatisticsList!=null&&graduateCourseSetStatisticsList.size()>0){
            for (int i = 0;i<graduateCourseSetStatisticsList.size();i++) {
                GraduateCourseSetStatistics graduateCourseSetStatistics = graduateCourseSetStatisticsList.get(i);
                CourseScoreStatisticsDto  courseScoreStatisticsDto = new CourseScoreStatisticsDto(graduateCourseSetStatistics);
                courseScoreStatisticsDtoList.add(courseScoreStatisticsDto);
            }
        }
        // Runs even when the list is empty.
        this.dictionaryCache.setCache(courseScoreStatisticsDtoList,CourseScoreStatisticsDto.class);

        // The constructor gets the requested size and index, then the index and total rows are
        // overwritten from the DAO page so the result reports what the DAO actually used.
        Page<CourseScoreStatisticsDto> courseScoreStatisticsDto = new Page<>(pageSize,pageIndex, graduateCourseSetStatisticsPage.getTotalRows());
        courseScoreStatisticsDto.setList(courseScoreStatisticsDtoList);
        courseScoreStatisticsDto.setPageIndex(graduateCourseSetStatisticsPage.getPageIndex());
        courseScoreStatisticsDto.setTotalRows(graduateCourseSetStatisticsPage.getTotalRows());
        return courseScoreStatisticsDto;
    }

    @Override
    public List<CourseScoreSetDto> getListAllCourse(CourseScoreSetQueryDto courseScoreSetQueryDto) throws Exception{
        Integer grade = courseScoreSetQueryDto.getGrade();
        String departmentId = courseScoreSetQueryDto.getDepartmentId();
        String majorId = courseScoreSetQueryDto.getMajorId();
        // Looser than update: grade 0 passes, only null or negative throws, and the graduating
        // year is not checked at all before the query reaches the DAO.
        if(grade ==null||grade<0){
            throw new BusinessException("年级错误");
        }
        if(!StringUtils.isNoneEmpty(departmentId)||departmentId.equals("-1")){
            throw new BusinessException("院系错误");
        }
        if(!StringUtils.isNoneEmpty(majorId)||majorId.equals("-1")){
            throw new BusinessException("专业错误");
        }

        List<GraduateCourseDetailAll> graduateCourseDetailAllList = this.courseSetDetailAllDao.getList(courseScoreSetQueryDto);

        List<CourseScoreSetDto> courseScoreSetDtoList = new ArrayList<>();
        // A null or empty DAO result returns a new empty list without calling the dictionary
        // cache; both branches return the same list object.
        if(graduateCourseDetailAllList!=null&&graduateCourseDetailAllList.size()>0){
            for (int i = 0;i<graduateCourseDetailAllList.size();i++) {
                CourseScoreSetDto courseScoreSetDto = new CourseScoreSetDto();
                GraduateCourseDetailAll graduateCourseDetailAll = graduateCourseDetailAllList.get(i);
                // Copies only properties whose names match; DTO fields with no same-named source
                // stay at their defaults.
                BeanUtils.copyProperties(graduateCourseDetailAll,courseScoreSetDto);
                courseScoreSetDtoList.add(courseScoreSetDto);
            }
            this.dictionaryCache.setCache(courseScoreSetDtoList, CourseScoreSetDto.class);
            return courseScoreSetDtoList;
        }else {
            return courseScoreSetDtoList;
        }
    }

    @Override
    public List<CourseScoreSetDto> getListSettedCourse(CourseScoreSetQueryDto courseScoreSetQueryDto) throws Exception{
        Integer graduateYear = courseScoreSetQueryDto.getGraduateYear();
        Integer grade = courseScoreSetQueryDto.getGrade();
        String departmentId = courseScoreSetQueryDto.getDepartmentId();
        String majorId = courseScoreSetQueryDto.getMajorId();
        // Year and grade accept zero here; only null or negative values throw.
        if(graduateYear ==null||graduateYear<0){
            throw new BusinessException("毕业年届错误");
        }
        if(grade ==null||grade<0){
            throw new BusinessException("年级错误");
        }
        if(!StringUtils.isNoneEmpty(departmentId)||departmentId.equals("-1")){
            throw new BusinessException("院系错误");
        }
        if(!StringUtils.isNoneEmpty(majorId)||majorId.equals("-1")){
            throw new BusinessException("专业错误");
        }
        List<GraduateCourseDetailSetted> graduateCourseDetailSettedList = this.courseSetDetailSettedDao.getList(courseScoreSetQueryDto);
        List<CourseScoreSetDto> courseScoreSetDtoList = new ArrayList<>();
        if(graduateCourseDetailSettedList!=null&&graduateCourseDetailSettedList.size()>0){
            for (int i = 0;i<graduateCourseDetailSettedList.size();i++) {
                CourseScoreSetDto courseScoreSetDto = new CourseScoreSetDto();
                GraduateCourseDetailSetted graduateCourseDetailSetted = graduateCourseDetailSettedList.get(i);
                BeanUtils.copyProperties(graduateCourseDetailSetted,courseScoreSetDto);
                courseScoreSetDtoList.add(courseScoreSetDto);
            }
            this.dictionaryCache.setCache(courseScoreSetDtoList, CourseScoreSetDto.class);
            return courseScoreSetDtoList;
        }else {
            return courseScoreSetDtoList;
        }
    }

    @Override
    public void delete(CourseScoreSetQueryDto courseScoreSetQueryDto) throws Exception{
        Integer graduateYear = courseScoreSetQueryDto.getGraduateYear();
        Integer grade = courseScoreSetQueryDto.getGrade();
        String departmentId = courseScoreSetQueryDto.getDepartmentId();
        String majorId = courseScoreSetQueryDto.getMajorId();
        // Same checks as getListSettedCourse; the course id is not validated and the whole query
        // object is passed to the DAO as the delete filter.
        if(graduateYear ==null||graduateYear<0){
            throw new BusinessException("毕业年届错误");
        }
        if(grade ==null||grade<0){
            throw new BusinessException("年级错误");
        }
        if(!StringUtils.isNoneEmpty(departmentId)||departmentId.equals("-1")){
            throw new BusinessException("院系错误");
        }
        if(!StringUtils.isNoneEmpty(majorId)||majorId.equals("-1")){
            throw new BusinessException("专业错误");
        }
        this.graduateCourseScoreSetDao.delete(courseScoreSetQueryDto);
    }


}
