/*
 * Runs each check-rule and checkpoint operation of CheckRuleDOM inside its own manual-commit
 * database transaction. Every business method builds a fresh CheckRuleDOM, opens a connection
 * through ConnectionFactory, turns auto-commit off, delegates once, then commits. On any exception
 * it rolls back, and in every case it closes the connection in finally. Commit, rollback and close
 * are called on ConnectionFactory without passing the connection, and the connection is never
 * handed to the DOM, so the factory is the only state shared between this bean and the domain
 * layer. No call order between methods is required, since each call starts and ends its own
 * transaction.
 */
package com.talrivex.bm.service.ejb;

import com.talrivex.bm.component.domain.CheckRuleDOM;
import com.talrivex.bm.vo.CheckRuleMVO;
import com.talrivex.bm.vo.CheckRuleSVO;
import com.talrivex.bm.vo.CheckpointMVO;
import com.talrivex.bm.vo.CheckpointTreeSVO;
import com.talrivex.pub.connection.ConnectionFactory;
import com.talrivex.pub.exception.AppException;
import com.talrivex.pub.exception.SysException;
import com.talrivex.pub.vo.GenericVO;
import com.talrivex.sm.vo.ActionLogSVO;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean class that clients reach through CheckRuleSVRHome or CheckRuleSVRLocalHome; a
 * create on either home leads the container to call setSessionContext and then ejbCreate here.
 */
public class CheckRuleSVRBean implements SessionBean{
	
	/**
	 * SessionBean is Serializable through EnterpriseBean, so this fixes the stream identity used
	 * when the container passivates the instance.
	 */
	private static final long serialVersionUID = -1388896039133806933L;
	/**
	 * Set by the container through setSessionContext; none of the business methods consult it.
	 */
	private SessionContext context;
	
	/****************************************
   	 
     系统实现继承
     
   	****************************************/
	
	public void ejbActivate() throws EJBException, RemoteException {	}
	
	/**
	 * Activation, passivation and removal have nothing to restore or release, because each
	 * business method opens and closes its connection within the same call.
	 */
	public void ejbPassivate() throws EJBException, RemoteException {	}
	
	public void ejbRemove() throws EJBException, RemoteException {  }
	
	/**
	 * The container calls this before ejbCreate; it only keeps the context.
	 */
	public void setSessionContext( SessionContext sc )  throws EJBException {
        this.context = sc;
    }
	
	/**
	 * Nothing is prepared at creation, because the DOM and the connection are made fresh on each
	 * call.
	 */
	public void ejbCreate() throws CreateException {	}
	
	
    /**
     * 查询稽核规则表
     * @param checkRuleSVO 查询值对象
     */
    public List query(CheckRuleSVO checkRuleSVO)throws EJBException,SysException,AppException{
    	// A new DOM per call means no domain object survives from one request to the next.
    	CheckRuleDOM dom = new CheckRuleDOM();
	    //1.获取Connection
	    Connection cn  =ConnectionFactory.createConnection();
	   
	    // The connection is obtained before this try, so if createConnection throws, neither
	    // rollback nor closeConnection runs and the exception goes straight to the caller.
	    try{
	    	//2.设置手动提交模式
	    	cn.setAutoCommit(false);
	    	//3.调用DOM方法
			List list = dom.query(checkRuleSVO);
			//提交事务
			ConnectionFactory.commit();
			// The list is captured before commit, so if commit throws, the catch blocks roll back
			// and nothing is returned; on success the finally block still closes the connection
			// after the return value is fixed.
			return list;
		}catch(AppException e) {
			//4.回滚事务
			ConnectionFactory.rollback();
			// An application exception is rethrown unchanged after rollback, so callers can still
			// tell it apart from a system failure.
			throw e;
		}catch(SysException e) {
			//4.回滚事务
			ConnectionFactory.rollback();
			// A SysException is also rethrown as is rather than wrapped again, which keeps its
			// original message.
			throw e;
		}catch (Exception e){
			//4.回滚事务
			ConnectionFactory.rollback();
			// Any other exception is rolled back and wrapped, including an SQLException from
			// setAutoCommit. For example, a DOM failure with message "x" reaches the caller as a
			// SysException with an empty first argument, the message 系统调用ejb组件出现错误！x and the
			// original passed as the third argument; a null message gives the suffix null.
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			// Runs on success and on every rethrow path, so the connection is released whichever
			// branch ended the call.
			ConnectionFactory.closeConnection();
		}
    }
    /**
     * 查询稽核规则表
     * @param checkRuleMVO 查询值对象
     */
    public List queryCheckRuleInfo(CheckRuleMVO checkRuleMVO)throws EJBException,SysException,AppException{
    	CheckRuleDOM dom = new CheckRuleDOM();
	    //1.获取Connection
	    Connection cn  = ConnectionFactory.createConnection();
	   
	    try{
	    	//2.设置手动提交模式
	    	cn.setAutoCommit(false);
	    	//3.调用DOM方法
			List list = dom.queryCheckRuleInfo(checkRuleMVO);
			//提交事务
			ConnectionFactory.commit();
			// The list is returned as the DOM produced it; this layer neither copies it nor turns
			// null into an empty list.
			return list;
		}catch(AppException e) {
			//4.回滚事务
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e) {
			//4.回滚事务
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e){
			//4.回滚事务
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
    }
    /**
     * Write methods return nothing, so success is signalled only by returning without an exception
     * after commit.
     */
    public void addCheckRule(CheckRuleMVO checkRuleMVO)throws EJBException,SysException,AppException{
    	CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			dom.addCheckRule(checkRuleMVO);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
    }
    
    /**
     * Both id lists go to one DOM call inside one transaction, so the rule deletions and
     * checkpoint deletions are committed or rolled back together.
     */
    public void deleteCheckRule(List checkRuleIdList,List checkPointIdList)throws AppException,SysException{
    	CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			dom.deleteCheckRule(checkRuleIdList,checkPointIdList);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
    }
    /**
     * The log object is handed to the DOM with the rule in the same call, so it takes part in the
     * same transaction as the update.
     */
    public void updateCheckRule(CheckRuleMVO checkRuleMVO,ActionLogSVO logsvo)throws EJBException,SysException,AppException{
    	CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			dom.updateCheckRule(checkRuleMVO, logsvo);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
    }


	/**
	 * Even this read, which takes no input, goes through setAutoCommit(false) and commit, so every
	 * call ends its transaction the same way whether it wrote anything or not.
	 */
	public String queryCheckPointTree() throws AppException, SysException {
		CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			String xml = dom.queryCheckPointTree();
			ConnectionFactory.commit();
			return xml;
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}


	public List queryCheckPoint(GenericVO checkpointMVO) throws AppException, SysException {
		CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			List list = dom.queryCheckPoint(checkpointMVO);
			ConnectionFactory.commit();
			return list;
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}

	public void addCheckPoint(GenericVO checkpoint,ActionLogSVO logsvo)throws AppException, SysException {
		CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			dom.addCheckPoint(checkpoint, logsvo);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	public void updateCheckPoint(GenericVO checkpoint,ActionLogSVO logsvo)throws AppException, SysException{
		CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			dom.updateCheckPoint(checkpoint, logsvo);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	public void deleteCheckPoint(GenericVO checkpoint,ActionLogSVO logsvo)throws AppException, SysException{
		CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			dom.deleteCheckPoint(checkpoint, logsvo);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	/**
	 * A null from the DOM is passed straight back; this layer raises no not-found error, so
	 * callers have to check the result themselves.
	 */
	public GenericVO findCheckPointByPK(GenericVO vo)throws AppException, SysException{
		CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			GenericVO returnVO = dom.findCheckPointByPK(vo);
			ConnectionFactory.commit();
			return returnVO;
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	
	public List findCheckPointByMVO(GenericVO vo)throws AppException, SysException{
		CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			List list = dom.findCheckPointByMVO(vo);
			ConnectionFactory.commit();
			return list;
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
	}
	 /**
     * 增加操作点树
     * @param svo 
     */
    public void addCheckPointTree(GenericVO svo,ActionLogSVO logsvo)throws AppException, SysException{
    	// Tree-node writes follow the same pattern, with the log object travelling with the data
    	// into a single transaction.
    	CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			dom.addCheckPointTree(svo, logsvo);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
    }
    /**
     * 修改操作点树 
     * @param mvo
     */
    public void updateCheckPointTree(GenericVO mvo,ActionLogSVO logsvo)throws AppException, SysException{
    	CheckRuleDOM dom = new CheckRuleDOM();
    	Connection cn  = ConnectionFactory.createConnection();
    	try {
			cn.setAutoCommit(false);
			dom.updateCheckPointTree(mvo, logsvo);
			ConnectionFactory.commit();
		}catch(AppException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
    }
    /**
     * 根据ID获取操作点树信息
     * @param vo 
     * @return
     * @see com.talrivex.bm.component.domain.CheckRuleDOM#findCheckPointTreeByPK(GenericVO)
     */
    public GenericVO findCheckPointTreeByPK(GenericVO vo)throws AppException, SysException{
    	CheckRuleDOM dom = new CheckRuleDOM();
		//1.获取Connection
    	Connection cn  = ConnectionFactory.createConnection();
	    try{
	    	//2.设置手动提交模式
	    	cn.setAutoCommit(false);
	    	//3.调用DOM方法
			GenericVO returnVO = dom.findCheckPointTreeByPK(vo);
			//4.提交事务
			ConnectionFactory.commit();
			return returnVO;
		}catch(AppException e){
			//5.回滚事务
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
		}finally{
			//6.关闭连接
			ConnectionFactory.closeConnection();
		}
    }
    /**
     * 根据查询值对象获取操作点树信息列表
     * @param vo 查询值对象
     * @return
     * @see com.talrivex.bm.component.domain.CheckRuleDOM#findCheckPointTreeByVO(GenericVO)
     */
    public List findCheckPointTreeByVO(GenericVO vo)throws AppException, SysException {
    	CheckRuleDOM dom = new CheckRuleDOM();
		//1.获取Connection
    	Connection cn  = ConnectionFactory.createConnection();
	    try{
	    	//2.设置手动提交模式
	    	cn.setAutoCommit(false);
	    	//3.调用DOM方法
			List list = dom.findCheckPointTreeByVO(vo);
			//4.提交事务
			ConnectionFactory.commit();
			return list;			
		}catch(AppException e){
			//5.回滚事务
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e){
			ConnectionFactory.rollback();
			throw e;
		}catch(Exception e){
			ConnectionFactory.rollback();
			throw new SysException("", "系统调用ejb组件出现错误！" + e.getMessage(), e);
		}finally{
			//6.关闭连接
			ConnectionFactory.closeConnection();
		}
    }
    /**
     * 新增树节点时调整树分支位置，节点位置
     * @param objSvo
     */
    public void moveCheckPointTreePos(CheckpointTreeSVO objSvo, String operType) throws AppException, SysException{
    	// operType is passed on without any check here, so this layer accepts any string,
    	// including null.
    	CheckRuleDOM dom = new CheckRuleDOM();
	    //1.获取Connection
	    Connection cn  = ConnectionFactory.createConnection();
	   
	    try{
	    	//2.设置手动提交模式
	    	cn.setAutoCommit(false);
	    	//3.调用DOM方法
			dom.moveCheckPointTreePos(objSvo, operType);
			//提交事务
			ConnectionFactory.commit();
		}catch(AppException e) {
			//4.回滚事务
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e) {
			//4.回滚事务
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e){
			//4.回滚事务
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			ConnectionFactory.closeConnection();
		}
    }
    /**
     * 增加操作点时调整节点顺序
     * @param objMvo
     */
    public void moveCheckPointPos(CheckpointMVO objMvo, String operType) throws AppException, SysException{
   	// Reordering runs as its own transaction. If a caller adds a checkpoint and then calls this, a
   	// failure here does not undo the earlier add, which has already been committed.
   	CheckRuleDOM dom = new CheckRuleDOM();
	    //1.获取Connection
	    Connection cn  = ConnectionFactory.createConnection();
	   
	    try{
	    	//2.设置手动提交模式
	    	cn.setAutoCommit(false);
	    	//3.调用DOM方法
			dom.moveCheckPointPos(objMvo, operType);
			//提交事务
			ConnectionFactory.commit();
		}catch(AppException e) {
			//4.回滚事务
			ConnectionFactory.rollback();
			throw e;
		}catch(SysException e) {
			//4.回滚事务
			ConnectionFactory.rollback();
			throw e;
		}catch (Exception e){
			//4.回滚事务
			ConnectionFactory.rollback();
			throw new SysException("","系统调用ejb组件出现错误！"+e.getMessage(),e);
		}finally{
			// As in every other method, the close comes after the commit or rollback, so the
			// position changes are already settled when the connection is released.
			ConnectionFactory.closeConnection();
		}
   }
}
